/*
 * Keeps four views of one user card in final fields, each set once by the constructor.
 */
package app.ui.binding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

/**
 * Holds the views of view_user_card: chip (role label), image_check_selected, user_name, user_phone_number.
 */
public final class ImageViewHolder {
  @NonNull
  public final TextView userFunction;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView userName;

  @NonNull
  public final TextView userPhoneNumber;

  /**
   * Parameters map by position: titleText becomes userFunction, subtitleText becomes userName and
   * footerText becomes userPhoneNumber.
   */
  public ImageViewHolder(@NonNull TextView titleText, @NonNull ImageView imageView,
      @NonNull TextView subtitleText, @NonNull TextView footerText) {
    this.userFunction = titleText;
    this.imageView = imageView;
    this.userName = subtitleText;
    this.userPhoneNumber = footerText;
  }
}
