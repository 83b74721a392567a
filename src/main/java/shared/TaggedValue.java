package shared;

/**
 * A value with an int tag; app.compat.autofill.AutofillHelper wraps a view's autofill id in one
 * (tag 1), and ContentCaptureWrapper reads the id back from value.
 */
public final class TaggedValue {
    public final int tag;
    public final Object value;

    public TaggedValue(int tag, Object value) {
        this.tag = tag;
        this.value = value;
    }
}
