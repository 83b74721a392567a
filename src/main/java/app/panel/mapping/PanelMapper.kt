/*
 * Maps panel data between API DTOs and domain models. toPanelModel is the main path: it copies a
 * PanelDto field by field and hands nested lists to helpers such as toLockModels,
 * toSmartPlugModels and toTemperatureModels, each of which turns a null list into an empty one.
 * The enum helpers are one-to-one when expressions, and the two arm status helpers are inverses of
 * each other. toProductTypeDto goes the other way, from a product type model to its DTO, and
 * rebuilds the lock and smart plug payloads.
 */
package app.panel.mapping

import app.datetime.PanelTime
import com.selvozo.domain.panel.model.AccessGroupModel
import com.selvozo.domain.panel.model.AppTypeModel
import com.selvozo.domain.panel.model.AppUserModel
import com.selvozo.domain.panel.model.InstallationStatusModel
import com.selvozo.domain.panel.model.PanelArmStatusModel
import com.selvozo.domain.panel.model.PanelCapabilityModel
import com.selvozo.domain.panel.model.PanelModel
import com.selvozo.domain.panel.model.PanelStatusModel
import com.selvozo.domain.panel.model.PanelVendorModel
import com.selvozo.domain.panel.model.PhotoCameraModel
import com.selvozo.domain.panel.model.ProductTypeModel
import com.selvozo.domain.panel.model.SmartPlugModel
import com.selvozo.domain.panel.model.VideoStatusModel
import com.selvozo.domain.panel.model.WifiInfoModel
import com.selvozo.models.AppUser
import com.selvozo.models.ArmStatus
import com.selvozo.models.InstallationStatus
import com.selvozo.models.PanelCapability
import com.selvozo.models.PanelDto
import com.selvozo.models.PanelStatusDto
import com.selvozo.models.PanelVendorDto
import com.selvozo.models.VideoStatus
import com.selvozo.models.product.AppType
import com.selvozo.models.product.ProductTypeDto
import com.selvozo.models.evdavo.SmartPlugDto
import com.selvozo.domain.panel.model.TemperatureModel
import com.selvozo.models.temperatures.TemperatureDto

/**
 * The access group is matched by constant name through valueOf, so a DTO name with no
 * AccessGroupModel constant throws IllegalArgumentException. A null first name, last name or phone
 * number becomes an empty string.
 */
fun List<AppUser>.toAppUserModels(): List<AppUserModel> =
    map { user ->
        AppUserModel(
            appUserId = user.appUserId,
            firstName = user.firstName.orEmpty(),
            lastName = user.lastName.orEmpty(),
            phoneNumber = user.phoneNumber.orEmpty(),
            isPropertyContact = user.isPropertyContact,
            isInvite = user.isInvite,
            accessGroup = AccessGroupModel.valueOf(user.accessGroup.name),
        )
    }

/**
 * This is the inverse of toPanelArmStatusModel, and each of the four states keeps its name.
 */
fun PanelArmStatusModel.toArmStatus() = when (this) {
    PanelArmStatusModel.Unknown -> ArmStatus.Unknown
    PanelArmStatusModel.Disarmed -> ArmStatus.Disarmed
    PanelArmStatusModel.ArmedPartial -> ArmStatus.ArmedPartial
    PanelArmStatusModel.ArmedTotal -> ArmStatus.ArmedTotal
}

/**
 * AppTypeModel values and Tc subtypes map to AppType or to legacy DTO types. Lock and SmartPlug
 * carry data and are rebuilt, while the other cases are matched by equality. Because the when is a
 * value, every subtype must appear.
 */
fun ProductTypeModel.toProductTypeDto(): ProductTypeDto = when (this) {
    AppTypeModel.People -> AppType.People
    AppTypeModel.Tc.People -> AppType.Legacy.People
    AppTypeModel.Settings -> AppType.Settings
    ProductTypeModel.Automations -> ProductTypeDto.Automations
    ProductTypeModel.Camera -> ProductTypeDto.Camera
    ProductTypeModel.Humidity -> ProductTypeDto.Humidity
    is ProductTypeModel.Lock -> ProductTypeDto.Lock(
        locks = locks.map { lock -> lock.toLockDto() },
        hasAdminRights = hasAdminRights,
    )

    ProductTypeModel.Magnets -> ProductTypeDto.Magnets
    ProductTypeModel.LiveAppAnnex -> ProductTypeDto.LiveAppAnnex
    is ProductTypeModel.SmartPlug -> ProductTypeDto.SmartPlug(
        evdavo = evdavo.map { smartplug -> smartplug.toSmartPlugDto() },
    )

    ProductTypeModel.Temperature -> ProductTypeDto.Temperature
    ProductTypeModel.Video -> ProductTypeDto.Video
    ProductTypeModel.Tc.Temperature -> ProductTypeDto.LegacyProduct.Temperature
}

/**
 * Only id, label, panel id, serial number and type reach the DTO. The consumption, display
 * scenarios and status that the model holds are not passed, so the SmartPlug product DTO built
 * above has none of them.
 */
fun SmartPlugModel.toSmartPlugDto(): SmartPlugDto =
    SmartPlugDto(
        id = id,
        label = label,
        panelId = panelId,
        serialNo = serialNo,
        type = type,
    )

fun InstallationStatus.toInstallationStatusModel() =
    when (this) {
        InstallationStatus.Planned -> InstallationStatusModel.Planned
        InstallationStatus.Working -> InstallationStatusModel.Working
        InstallationStatus.CanActivate -> InstallationStatusModel.CanActivate
        InstallationStatus.Active -> InstallationStatusModel.Active
    }

fun ArmStatus.toPanelArmStatusModel() =
    when (this) {
        ArmStatus.Unknown -> PanelArmStatusModel.Unknown
        ArmStatus.Disarmed -> PanelArmStatusModel.Disarmed
        ArmStatus.ArmedPartial -> PanelArmStatusModel.ArmedPartial
        ArmStatus.ArmedTotal -> PanelArmStatusModel.ArmedTotal
    }

/**
 * vendor and vendorUi both go through toPanelVendorModel. Flags, dates and ids are copied
 * unchanged, some under new names such as brameNiaAllowed to isBrameNiaAllowed. A missing wifi
 * block stays null rather than becoming empty.
 */
fun PanelDto.toPanelModel(): PanelModel =
    PanelModel(
        id = panelId,
        codeLength = panelCodeLength,
        displayName = displayName,
        vendor = vendor.toPanelVendorModel(),
        vendorUi = vendorUi.toPanelVendorModel(),
        access = access,
        arcDalsaTro = arcDalsaTro,
        bookedEndDate = bookedEndDate,
        bookedStartDate = bookedStartDate,
        canChangeInstallationDate = canChangeInstallationDate,
        canPartialArm = canPartialArm,
        displayWizard = displayWizard,
        hasAnnex = hasAnnex,
        hasHumidity = hasHumidity,
        installationStatus = installationStatus.toInstallationStatusModel(),
        interviewDisplayStatus = interviewDisplayStatus,
        isBrameNiaAllowed = brameNiaAllowed,
        isBrameNiaEnabled = brameNiaEnabled,
        supportsPanelUsers = supportsPanelUsers,
        supportsTemporaryPanelUsers = supportsTemporaryPanelUsers,
        video = when (video) {
            // The three video states map by name.
            VideoStatus.None -> VideoStatusModel.None
            VideoStatus.Ordered -> VideoStatusModel.Ordered
            VideoStatus.Installed -> VideoStatusModel.Installed
        },
        capabilities = capabilities
            ?.map { capability ->
                when (capability) {
                    // A null capability list gives an empty set, and toSet drops repeats. For
                    // example, [ScheduledArming, ScheduledArming, UNKNOWN] becomes a set of two.
                    PanelCapability.CanModifyPanelWhileArmed -> PanelCapabilityModel.CanModifyPanelWhileArmed
                    PanelCapability.CanScanForWifi -> PanelCapabilityModel.CanScanForWifi
                    PanelCapability.ScheduledArming -> PanelCapabilityModel.ScheduledArming
                    PanelCapability.ScheduledEvdaVo -> PanelCapabilityModel.ScheduledEvdaVo
                    PanelCapability.UseLegacyHomeScreen -> PanelCapabilityModel.UseLegacyHomeScreen
                    PanelCapability.UNKNOWN -> PanelCapabilityModel.UNKNOWN
                }
            }
            ?.toSet()
            .orEmpty(),
        locks = locks.toLockModels(),
        cameras = photos?.map { camera ->
            PhotoCameraModel(
                id = camera.id,
                label = camera.label,
            )
        }.orEmpty(),
        evdaVo = evdavo.toSmartPlugModels(),
        temperatures = temperatures.toTemperatureModels(),
        wifi = wifi
            ?.let { wifiInfo ->
                WifiInfoModel(
                    wifiExists = wifiInfo.wifiExist,
                    serial = wifiInfo.serial,
                )
            },
    )

/**
 * The main and annex arm states go through the same helper. The panel time is built from the UTC
 * status time, the zone offset, the local status time and the zone name, passed in that order, and
 * parseWithZone decides how they combine.
 */
fun PanelStatusDto.toPanelStatusModel(): PanelStatusModel {
    val model = status.toPanelArmStatusModel()
    val annexStatus = this.annexStatus.toPanelArmStatusModel()

    val panelTime = PanelTime.PanelTimeFactory.parseWithZone(
        statusTimeUtc,
        panelTimeZoneOffset,
        statusTime,
        timeZoneName,
    )

    return PanelStatusModel(
        isOnline = isOnline,
        alarmStatus = model,
        annexStatus = annexStatus,
        panelTime = panelTime,
    )
}

/**
 * The DTO has two vendors, and each maps to the model constant of the same name.
 */
fun PanelVendorDto.toPanelVendorModel(): PanelVendorModel =
    when (this) {
        PanelVendorDto.SAS -> PanelVendorModel.SAS
        PanelVendorDto.TC -> PanelVendorModel.TC
    }

/**
 * A null temperature list maps to an empty list.
 */
fun List<TemperatureDto>?.toTemperatureModels(): List<TemperatureModel> =
    orEmpty().map { dto ->
        TemperatureModel(
            label = dto.label,
            serialNo = dto.serialNo,
            temperature = dto.temperature,
        )
    }
