/*
 * Holds a fixed list of three demo smart plugs, each with a matching id and serialNo; evdaVo is a
 * var, so callers can replace the whole list.
 */
package demo.data

import com.selvozo.models.evdavo.SmartPlugDto

public object DemoEvdaVo {

    public var evdaVo: List<SmartPlugDto> = listOf(
        SmartPlugDto(
            id = "1",
            label = "Coffee machine",
            serialNo = "1",
            status = "on",
        ),
        SmartPlugDto(
            id = "2",
            label = "Hallway lamp",
            serialNo = "2",
            status = "off",
        ),
        SmartPlugDto(
            id = "3",
            label = "TV",
            serialNo = "3",
            status = "off",
        ),
    )
}
