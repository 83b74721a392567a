package demo.data

import com.selvozo.models.evdavo.SmartPlugDto

public object DemoEvdaVo {

    /**
     * Fixed demo plugs where each id equals its serial number, and powerState is the string "on"
     * or "off".
     */
    public val evdaVo: List<SmartPlugDto> = listOf(
        SmartPlugDto(
            id = "1",
            name = "Coffee machine",
            serialNumber = "1",
            powerState = "on",
        ),
        SmartPlugDto(
            id = "2",
            name = "Hallway lamp",
            serialNumber = "2",
            powerState = "off",
        ),
        SmartPlugDto(
            id = "3",
            name = "TV",
            serialNumber = "3",
            powerState = "off",
        ),
    )
}
