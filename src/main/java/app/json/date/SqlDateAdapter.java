/*
 * Converts java.sql.Date to and from JSON strings of an abbreviated month, a day and a year. Its
 * factory hands Gson a new adapter only for that exact raw type. Reads and writes lock on the
 * adapter because the shared SimpleDateFormat keeps mutable state.
 */
package app.json.date;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonToken;
import com.google.gson.JsonSyntaxException;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.sql.Date;
import java.text.ParseException;
import java.text.SimpleDateFormat;

/**
 * Adapter for JSON to handle dates.
 */
public final class SqlDateAdapter extends TypeAdapter<Date> {

    public static final TypeAdapterFactory factory = new TypeAdapterFactory() {
        public final <T> TypeAdapter<T> create(Gson gson, TypeToken<T> typeToken) {
            // The match is on the exact class: a subclass of java.sql.Date gets null here, so Gson
            // moves on to other factories.
            if (typeToken.getRawType() == Date.class) {
                return (TypeAdapter<T>) new SqlDateAdapter();
            } else {
                return null;
            }
        }
    };

    /**
     * Uses the default locale, so month names are parsed and written in the device language.
     */
    public final SimpleDateFormat format = new SimpleDateFormat("MMM d, yyyy");

    @Override
    public Date read(JsonReader in) throws IOException {
        synchronized (this) {
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                return null;
            }
            try {
                java.util.Date date = format.parse(in.nextString());
                return new Date(date.getTime());
            } catch (ParseException e) {
                // Rethrowing as JsonSyntaxException keeps a string that does not fit the pattern a
                // Gson error.
                throw new JsonSyntaxException(e);
            }
        }
    }

    @Override
    public void write(JsonWriter out, Date value) throws IOException {
        synchronized (this) {
            out.value((value == null) ? null : format.format(value));
        }
    }

}
