package country;

import phone.validator.PhoneValidator;

/**
 * A country of the country-code picker: its dial code and its region.
 */
public final class CountryDialCode {
  public final String dialCode;
  public final PhoneValidator.Region region;

  public CountryDialCode(String dialCode, PhoneValidator.Region region) {
    this.dialCode = dialCode;
    this.region = region;
  }
}
