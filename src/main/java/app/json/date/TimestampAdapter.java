package app.json.date;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.sql.Timestamp;
import java.util.Date;

/**
 * Reads and writes Timestamps through the Date adapter registered on the same Gson, so both use
 * the same JSON format.
 */
public final class TimestampAdapter extends TypeAdapter<Timestamp> {

    public static final TypeAdapterFactory factory = new TypeAdapterFactory() {
        @SuppressWarnings("unchecked") // we use a runtime check to make sure the 'T's equal
        public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
            if (type.getRawType() == Timestamp.class) {
                // Looked up once, when the factory creates the adapter, not on each read or write.
                TypeAdapter<Date> dateAdapter = gson.getAdapter(TypeToken.get(Date.class));
                return (TypeAdapter<T>) new TimestampAdapter(dateAdapter);
            } else {
                return null;
            }
        }
    };

    /**
     * The adapter used for the underlying Date value
     */
    public final TypeAdapter<Date> dateAdapter;

    /**
     * Constructor of the class
     *
     * @param dateAdapter The adapter used for the underlying Date value
     */
    public TimestampAdapter(TypeAdapter<Date> dateAdapter) {
        this.dateAdapter = dateAdapter;
    }

    @Override
    public Timestamp read(JsonReader in) throws IOException {
        Date date = dateAdapter.read(in);
        // A null from the Date adapter stays null; otherwise the milliseconds are copied into a
        // new Timestamp.
        return date != null ? new Timestamp(date.getTime()) : null;
    }

    @Override
    public void write(JsonWriter out, Timestamp value) throws IOException {
        // A Timestamp is a Date, so it is written unchanged through the Date adapter.
        dateAdapter.write(out, value);
    }
}
