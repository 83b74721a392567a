package app.ui.binding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

/**
 * Exposes one image view; the constructor stores only imageView.
 */
public final class ImageViewHolder {
  @NonNull
  public final ImageView imageView;

  public ImageViewHolder(@NonNull TextView titleText, @NonNull ImageView imageView,
      @NonNull TextView subtitleText, @NonNull TextView footerText) {
    this.imageView = imageView;
  }
}
