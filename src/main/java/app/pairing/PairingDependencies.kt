package app.pairing

import app.settings2.DemoModeSettings
import app.tracking.TrackingListener
import panel.repository.ArmingRepository
import kotlinx.coroutines.CoroutineDispatcher

// Holds one of two dependency pairs, depending on which constructor was used.
class PairingDependencies {
    /**
     * Typed Any? because the two constructors store unrelated types; callers must cast according
     * to which constructor built the instance.
     */
    val repository: Any?
    val config: Any?

    constructor(repository: TrackingListener?, config: DemoModeSettings?) {
        this.repository = repository
        this.config = config
    }

    constructor(pmsRepository: ArmingRepository, config: CoroutineDispatcher?) {
        this.repository = pmsRepository
        this.config = config
    }
}
