/*
 * Holds the video app identifiers, and the default Play Store URL embeds whatever package name the
 * constructor receives.
 */
package app.branding

data class VideoApp(
  val videoAppPackageName: String = "com.acmeguard.videoapp",
  val videoAppDeepLinkSchema: String = "acmevideo",
  val videoAppGooglePlayUrl: String =
    "https://play.google.com/store/apps/details?id=$videoAppPackageName",
)
