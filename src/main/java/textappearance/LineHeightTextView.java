/*
 * Text view that, after applying a text appearance, also reads a line height from that style and
 * applies it when the style defines one.
 */
package textappearance;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import com.selvozo.R;
import com.google.android.material.resources.MaterialAttributes;
import com.google.android.material.resources.MaterialResources;
import androidx.appcompat.widget.AppCompatTextView;

public final class LineHeightTextView extends AppCompatTextView {
    @Override
    public final void setTextAppearance(Context context, int id) {
        super.setTextAppearance(context, id);
        // The theme flag defaults to true, so the line height step runs unless the theme sets the
        // attribute to false.
        if (MaterialAttributes.resolveBoolean(context, 2130969786, true)) {
            TypedArray attributes = context.getTheme().obtainStyledAttributes(id, R.styleable.MaterialTextAppearance);
            Context viewContext = getContext();
            // -1 means no value was found. It is also the default given to each lookup, so a
            // missing attribute keeps the loop going.
            int lineHeight = -1;
            // Take the first of the two line height attributes that resolves to a size
            for (int index = 0; index < 2 && lineHeight < 0; index++) {
                lineHeight = MaterialResources.getDimensionPixelSize(viewContext, attributes, new int[]{1, 2}[index], -1);
            }
            // The TypedArray is recycled before setLineHeight. A negative result leaves the line
            // height set by super.setTextAppearance untouched.
            attributes.recycle();
            if (lineHeight >= 0) {
                setLineHeight(lineHeight);
            }
        }
    }
    public LineHeightTextView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
    }
}
