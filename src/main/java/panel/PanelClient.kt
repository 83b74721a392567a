package panel

import app.temperature.api.TemperatureReadingApi

/**
 * Gives the temperature use cases the temperatures API of the current panel.
 */
class PanelClient(val temperatureApi: TemperatureReadingApi)
