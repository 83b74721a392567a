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

/**
 * A plain holder for the slider row that keeps five views. It has no dirty flags and does no
 * translation.
 */
public final class LoadingItemBinding {
    public final ProgressBar progressBar;
    public final Slider slider;
    public final TextView txtLabel;
    public final TextView txtMax;
    public final TextView txtMin;

    public LoadingItemBinding(ProgressBar progressBar, TextView textView, Slider slider, TextView textView2, TextView textView3) {
        this.progressBar = progressBar;
        this.txtLabel = textView;
        this.slider = slider;
        this.txtMin = textView2;
        this.txtMax = textView3;
    }

    public static LoadingItemBinding inflate(LayoutInflater layoutInflater, TranslatedLayout translatedLayout) {
        int i;
        // The view is inflated without attaching and then added by hand. Because this happens
        // before the lookups, the row stays in translatedLayout even when the method throws.
        View inflate = layoutInflater.inflate(R.layout.form_item_slider, translatedLayout, false);
        translatedLayout.addView(inflate);
        // i always holds the id being checked, so the exception names the first missing view. The
        // view under R.id.iconView must be present even though it is not kept.
        i = R.id.iconView;
        ImageView imageView = ViewBindings.findChildViewById(inflate, R.id.iconView);
        if (imageView != null) {
            i = R.id.progressBar;
            ProgressBar progressBar = ViewBindings.findChildViewById(inflate, R.id.progressBar);
            if (progressBar != null) {
                i = R.id.txtLabel;
                TextView textView = ViewBindings.findChildViewById(inflate, R.id.txtLabel);
                if (textView != null) {
                    i = R.id.slider;
                    Slider slider = ViewBindings.findChildViewById(inflate, R.id.slider);
                    if (slider != null) {
                        i = R.id.txtMin;
                        TextView textView2 = ViewBindings.findChildViewById(inflate, R.id.txtMin);
                        if (textView2 != null) {
                            i = R.id.txtMax;
                            TextView textView3 = ViewBindings.findChildViewById(inflate, R.id.txtMax);
                            if (textView3 != null) {
                                // Only checks that the root view is a TableRow.
                                TableRow tableRow = (TableRow) inflate;
                                return new LoadingItemBinding(progressBar, textView, slider, textView2, textView3);
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returns null. getResourceName turns the numeric id into its
        // resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }
}
