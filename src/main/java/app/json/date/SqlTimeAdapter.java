/*
 * Converts java.sql.Time to and from JSON strings of twelve-hour time with seconds and an AM/PM
 * marker. Its factory supplies a new adapter only when Gson asks for that exact raw type. Every
 * read and write holds the adapter's lock, since the shared SimpleDateFormat is not safe for
 * concurrent use.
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
import java.sql.Time;
import java.text.ParseException;
import java.text.SimpleDateFormat;

/**
 * Adapter for JSON to handle times.
 */
public final class SqlTimeAdapter extends TypeAdapter<Time> {

    public static final TypeAdapterFactory factory = new TypeAdapterFactory() {
        public final <T> TypeAdapter<T> create(Gson gson, TypeToken<T> typeToken) {
            if (typeToken.getRawType() == Time.class) {
                return (TypeAdapter<T>) new SqlTimeAdapter();
            } else {
                return null;
            }
        }
    };

    /**
     * Only the time of day is parsed, so the Time lands on the epoch day in the default zone. For
     * example, 02:30:00 PM reads as 14:30 and 12:05:00 AM as 00:05.
     */
    public final SimpleDateFormat format = new SimpleDateFormat("hh:mm:ss a");

    @Override
    public Time read(JsonReader in) throws IOException {
        synchronized (this) {
            if (in.peek() == JsonToken.NULL) {
                // A JSON null is consumed and read as a null Time, and write likewise emits null
                // for a null value.
                in.nextNull();
                return null;
            }
            try {
                java.util.Date date = format.parse(in.nextString());
                return new Time(date.getTime());
            } catch (ParseException e) {
                throw new JsonSyntaxException(e);
            }
        }
    }

    @Override
    public void write(JsonWriter out, Time value) throws IOException {
        synchronized (this) {
            out.value((value == null) ? null : format.format(value));
        }
    }

}
