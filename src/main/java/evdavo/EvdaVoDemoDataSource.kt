/*
 * Serves smart plug data from the in-memory DemoEvdaVo list rather than a remote service, as a
 * SellaTro implementation. Each public call first waits through AppUtils.delayBriefly, then reads
 * or rewrites DemoEvdaVo.evdaVo and returns Result.Success, so no path here yields a failure.
 * Label and status changes both go through updatePlugState, and that shared list is the only state
 * kept. turnOn and turnOff update the plug first, then notifyPlugOutput records an EventHistory
 * event with the plug's current label.
 */
package evdavo

import app.alarm.state.EventHistory
import app.wifi.settings.AppUtils
import com.selvozo.models.SetSmartplugLabelDto
import com.selvozo.models.error.ApiError
import com.selvozo.models.evdavo.SmartPlugDto
import demo.data.DemoEvdaVo
import result.Result
import sellatro.SellaTro

class EvdaVoDemoDataSource : SellaTro {

    // Records an output event for the plug; the label is null when no plug matches the id.
    private fun notifyPlugOutput(plugId: String, state: String) {
        val matchedPlug = DemoEvdaVo.evdaVo.firstOrNull { it.id == plugId }

        val label = matchedPlug?.label

        // Any state other than "on" or "off" records no event.
        when (state) {
            "on" -> EventHistory.recordEvent(
               "output_activated",
                label
            )

            "off" -> EventHistory.recordEvent(
                "output_deactivated",
                label
            )
        }
    }

    override suspend fun getSmartPlugStatus(panelId: String): Result<ApiError, List<SmartPlugDto>> {
        AppUtils.delayBriefly()
        return Result.Success(DemoEvdaVo.evdaVo)
    }

    override suspend fun setSmartPlugLabel(data: SetSmartplugLabelDto): Result<ApiError, Unit> {
        AppUtils.delayBriefly()

        updatePlugState(data.serial) {

            it.copy(
                label = data.label
            )
        }

        return Result.Success(Unit)
    }

    /**
     * panelId is not used; the plug is matched only by comparing serialNumber with each plug id.
     */
    override suspend fun turnOff(
        panelId: String,
        serialNumber: String
    ): Result<ApiError, Unit> {

        AppUtils.delayBriefly()

        updatePlugState(serialNumber) {
            it.copy(status = "off")
        }

        notifyPlugOutput(serialNumber, "off")

        return Result.Success(Unit)
    }

    override suspend fun turnOn(
        panelId: String,
        serialNumber: String
    ): Result<ApiError, Unit> {

        AppUtils.delayBriefly()

        updatePlugState(serialNumber) {
            it.copy(status = "on")
        }

        notifyPlugOutput(serialNumber, "on")

        return Result.Success(Unit)
    }


    // Replaces every demo plug whose id matches with the updated copy.
    private fun updatePlugState(
        serial: String,
        update: (SmartPlugDto) -> SmartPlugDto
    ) {
        // The property is given a new mapped list, and the old list is not modified; an unknown
        // serial leaves every plug as it was and raises no error.
        DemoEvdaVo.evdaVo = DemoEvdaVo.evdaVo.map { plug ->
            if (plug.id == serial) update(plug) else plug
        }
    }

}
