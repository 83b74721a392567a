/*
 * Inflates a slider row, attaches it to the given layout and collects its progress bar, label,
 * slider and min and max texts into one holder. inflate() looks up six child views in a fixed
 * order and builds the holder only when all six are found. Otherwise it throws, naming the first
 * missing id. No data binding is involved: the fields are plain references set once by the
 * constructor.
 */
package app.ui.binding;

import com.selvozo.tc.R;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import app.ui.common.TranslatedLayout;

import com.selvozo.tc.ui.controls.Slider;

public final class LoadingItemBinding {
    public final ProgressBar progressBar;
    public final Slider slider;
    public final TextView txtLabel;
    public final TextView txtMax;
    public final TextView txtMin;

    public LoadingItemBinding(ProgressBar progressBar, TextView txtLabel, Slider slider, TextView txtMin, TextView txtMax) {
        this.progressBar = progressBar;
        this.txtLabel = txtLabel;
        this.slider = slider;
        this.txtMin = txtMin;
        this.txtMax = txtMax;
    }

    public static LoadingItemBinding inflate(LayoutInflater layoutInflater, TranslatedLayout translatedLayout) {
        int id;
        // Passing the parent with attachToRoot false lets the inflater build layout params for
        // that parent. The view is then added by hand on the next line.
        View root = layoutInflater.inflate(R.layout.form_item_slider, translatedLayout, false);
        // The root is attached before any check, so it stays in translatedLayout if a later lookup
        // fails and the method throws.
        translatedLayout.addView(root);
        // id always holds the id being checked, so the exception names the first missing view. The
        // view under R.id.iconView must be present even though it is not kept.
        id = R.id.iconView;
        ImageView imageView = ViewBindings.findChildViewById(root, R.id.iconView);
        if (imageView != null) {
            id = R.id.progressBar;
            ProgressBar progressBar = ViewBindings.findChildViewById(root, R.id.progressBar);
            if (progressBar != null) {
                id = R.id.txtLabel;
                TextView txtLabel = ViewBindings.findChildViewById(root, R.id.txtLabel);
                if (txtLabel != null) {
                    id = R.id.slider;
                    Slider slider = ViewBindings.findChildViewById(root, R.id.slider);
                    if (slider != null) {
                        id = R.id.txtMin;
                        TextView txtMin = ViewBindings.findChildViewById(root, R.id.txtMin);
                        if (txtMin != null) {
                            id = R.id.txtMax;
                            TextView txtMax = ViewBindings.findChildViewById(root, R.id.txtMax);
                            if (txtMax != null) {
                                // Only checks that the root view is a TableRow.
                                TableRow tableRow = (TableRow) root;
                                return new LoadingItemBinding(progressBar, txtLabel, slider, txtMin, txtMax);
                            }
                        }
                    }
                }
            }
        }
        // Reached when any lookup returns null. For example, with txtMin missing, id is
        // R.id.txtMin and the message ends with that resource's full name.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }
}
