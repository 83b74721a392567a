package features

import app.branding.Branding

/**
 * Gives use cases the app's branding, whose select runs the variant of a behaviour that the
 * configured brand uses.
 */
class FeatureStore(val toggle: Branding)
