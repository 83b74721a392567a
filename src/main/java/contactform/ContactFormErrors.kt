/*
 * Holds one optional error per form field, with null meaning no error. The type slot is either
 * null or ContactTypeIsNull.
 */
package contactform

data class ContactFormErrors(
    val firstNameError: ContactFormError.FirstName?,
    val lastNameError: ContactFormError.LastName?,
    val mobileNumberError: ContactFormError.Mobile?,
    val homeNumberError: ContactFormError.Home?,
    val workNumberError: ContactFormError.Work?,
    val typeError: ContactFormError.ContactTypeIsNull?)
