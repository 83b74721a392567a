/*
 * Simulates the account, panel, settings and translation backends in memory, so the app can run
 * without a server. A companion object builds a set of demo alarm systems keyed by panel id and a
 * Wi-Fi list, and a private `current` pointer picks the system that most calls read and change;
 * setDefaultPanel moves that pointer. Most suspend calls first wait in delayed to mimic network
 * latency, then read or change the current DemoSystem and return a result object. Arming,
 * disarming and lock changes go through logEvent, which puts a new event at the front of the
 * history and updates panelTime, so later getHistory and getPanelStatus calls reflect them. All of
 * this state lives in the companion object, so every DemoService instance shares it for the life
 * of the process.
 */
package com.selvozo.services.demos

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import com.selvozo.R
import com.selvozo.data.commands.AddPanelUser
import com.selvozo.data.commands.ArmCommand.ArmFully
import com.selvozo.data.commands.ArmCommand.ArmPartial
import com.selvozo.data.commands.CodeCommand
import com.selvozo.data.commands.DeactivatePanelUser
import com.selvozo.data.commands.DeletePanelUser
import com.selvozo.data.commands.ArmCommand.Disarm
import com.selvozo.data.commands.PasswordCommand
import com.selvozo.data.commands.SetContactPersons
import com.selvozo.data.commands.SetCoordinates
import com.selvozo.data.commands.SetLocationDetails
import com.selvozo.data.commands.SetLockLanguage
import com.selvozo.data.commands.SetLockSettings
import com.selvozo.data.commands.SetPanelSettings
import com.selvozo.models.AccessGroup
import com.selvozo.models.AppUser
import com.selvozo.models.AppUsers
import com.selvozo.models.ArmStatus
import com.selvozo.models.BackendErrors
import com.selvozo.models.ChannelSetting
import com.selvozo.models.CodewordStatus
import com.selvozo.models.Component
import com.selvozo.models.Components
import com.selvozo.models.Contact
import com.selvozo.models.ContactPersons
import com.selvozo.models.Coordinates
import com.selvozo.models.CustomerPhoneLastDigits
import com.selvozo.models.Directions
import com.selvozo.models.Event
import com.selvozo.models.EventSetting
import com.selvozo.models.Events
import com.selvozo.models.Extra
import com.selvozo.models.InstallationStatus
import com.selvozo.models.Invoice
import com.selvozo.models.Invoices
import com.selvozo.models.Kit
import com.selvozo.models.ListPanel
import com.selvozo.models.Lock
import com.selvozo.models.LockLanguage
import com.selvozo.models.LockLanguages
import com.selvozo.models.LockStatus
import com.selvozo.models.Locks
import com.selvozo.models.LoginResult
import com.selvozo.models.Message
import com.selvozo.models.Messages
import com.selvozo.models.Notifications
import com.selvozo.models.ObjectResult
import com.selvozo.models.Panel
import com.selvozo.models.PanelCapability
import com.selvozo.models.PanelList
import com.selvozo.models.PanelStatus
import com.selvozo.models.PanelUser
import com.selvozo.models.PanelUsers
import com.selvozo.models.Photograph
import com.selvozo.models.ResultError
import com.selvozo.models.SignUpStep1Status
import com.selvozo.models.SignUpStep2Status
import com.selvozo.models.SignUpStep3Status
import com.selvozo.models.Smartplug
import com.selvozo.models.SmartplugTimer
import com.selvozo.models.SmartplugTimers
import com.selvozo.models.Evdavo
import com.selvozo.models.Temperature
import com.selvozo.models.Temperatures
import com.selvozo.models.TimeSlot
import com.selvozo.models.TimeSlots
import com.selvozo.models.TwoFactorObjectResult
import com.selvozo.models.VideoStatus
import com.selvozo.models.WiFis
import com.selvozo.models.Wifi
import com.selvozo.models.WifiInfo
import com.selvozo.services.AccountService
import com.selvozo.services.PanelService
import com.selvozo.services.SettingsService
import com.selvozo.services.TranslationService
import java.io.ByteArrayOutputStream
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.UUID
import kotlin.NotImplementedError
import kotlinx.coroutines.delay

/**
 * Implements four service interfaces against the in-memory demo data. Only logout uses the three
 * callbacks: it turns demo mode off, reports the logoff and then goes to the start screen. The
 * translate methods and takePicture use context for resources.
 */
@Suppress("UNCHECKED_CAST")
class DemoService(private val context: Context,
                  private val goToStartScreen: () -> Unit,
                  private val userLoggedOff: () -> Unit,
                  private val demoMode: (Boolean) -> Unit) : AccountService, PanelService, SettingsService, TranslationService {

    /**
     * Holds the changeable state of one demo alarm system: a Panel object that getPanel returns as
     * it is, plus demo-only lists and values for users, contacts, history, notifications, timers,
     * position and arm status. The properties below the init block only forward to the matching
     * Panel fields, so setting them changes the same Panel instance that getPanel hands out.
     */
    private class DemoSystem () {
        val panel = Panel()
        /**
         * Reported as statusTime by getPanelStatus. The init functions set it from the first
         * event, and logEvent sets it to the time of each logged action.
         */
        var panelTime: String = ""
        /**
         * saveUser, deleteUser and deactivateUser look users up by index. The single calls in
         * saveUser and deactivateUser throw unless exactly one user has the given index.
         */
        var panelUsers= mutableListOf<PanelUser>()
        var contacts = mutableListOf<Contact>()
        var events = mutableListOf<Event>()
        /**
         * inviteUser appends users here with a random UUID as appUserId, and unInviteUser removes
         * them by that id.
         */
        var users = mutableListOf<AppUser>()
        var location = ""
        /**
         * setNotificationSetting changes the enabled flag of an EventSetting inside this
         * collection in place; the collection itself is never replaced after init.
         */
        var notifications: Collection<ChannelSetting> = emptyList()
        /**
         * Keyed by smartplug serial. setSmartplugTimers replaces a serial's whole list, and a
         * serial with no entry comes back from getSmartplugTimers as SmartplugTimers(null).
         */
        var smartplugTimers = mutableMapOf<String, List<SmartplugTimer>>()
        /**
         * No init function sets the coordinates, so every system starts at 59.9, 10.7 until a
         * SetCoordinates command arrives.
         */
        var latitude = 59.9
        var longitude = 10.7
        /**
         * Every system starts fully armed. Only changeStatus and activatePanel change this field.
         */
        var status: ArmStatus = ArmStatus.ArmedTotal
        /**
         * Only the ArmAnnex and DisarmAnnex commands in changeStatus change the annex status.
         */
        var statusAnnex = ArmStatus.ArmedTotal

         /**
          * Gives every demo system the same fifteen access entries, one per app area.
          */
         init {
            panel.access = arrayOf("Photos", "Cameras", "History", "Directions", "PanelUsers", "Evdavo", "LockSettings",
                "ContactPersons", "AppUserSettings", "SecurityQuestion", "SmartplugSettings", "AlarmSystemSettings",
                "Wifi", "PreInstallationSettings", "Booking")
        }

        // below here is direct access to Panel
        var hasAnnex: Boolean
            get() = panel.hasAnnex
            set(value) { panel.hasAnnex = value }

        var interviewDisplayStatus: Boolean
            get() = panel.interviewDisplayStatus
            set(value) { panel.interviewDisplayStatus = value }

        var panelCodeLength: Int
            get() = panel.panelCodeLength
            set(value) { panel.panelCodeLength = value }

        var displayName: String
            get() = panel.displayName
            set(value) { panel.displayName = value }

        var panelId: String
            get() = panel.panelId
            set(value) { panel.panelId = value }

        var brameNiaEnabled: Boolean
            get() = panel.brameNiaEnabled
            set(value) { panel.brameNiaEnabled = value }

        var canPartialArm: Boolean
            get() = panel.canPartialArm
            set(value) { panel.canPartialArm = value }
        /**
         * Read-only: getPanel copies it into the login object together with the other panel
         * values.
         */
        val canBrameNia : Boolean
            get() = panel.canBrameNia

        var supportsPanelUsers: Boolean
            get() = panel.supportsPanelUsers
            set(value) { panel.supportsPanelUsers = value }

        var supportsTemporaryPanelUsers: Boolean
            get() = panel.supportsTemporaryPanelUsers
            set(value) { panel.supportsTemporaryPanelUsers = value }

        var displayWizard: Boolean
            get() = panel.displayWizard
            set(value) { panel.displayWizard = value }

        var preInstallationWizardDone: Boolean
            get() = panel.preInstallationWizardDone
            set(value) { panel.preInstallationWizardDone = value }

        var installationStatus: InstallationStatus
            get() = panel.installationStatus
            set(value) { panel.installationStatus = value }

        var canChangeInstallationDate: Boolean
            get() = panel.canChangeInstallationDate
            set(value) { panel.canChangeInstallationDate = value }

        var video: VideoStatus
            get() = panel.video
            set(value) { panel.video = value }

        /**
         * Null unless an init function sets it. getPropertyContacts then returns an empty list.
         */
        var propertyContact: AppUser?
            get() = panel.propertyContact
            set(value) { panel.propertyContact = value }

        var wifi: WifiInfo?
            get() = panel.wifi
            set(value) { panel.wifi = value }

        var capabilities: Set<PanelCapability>?
            get() = panel.capabilities
            set(value) { panel.capabilities = value }

        var evdavo: Array<Smartplug>?
            get() = panel.evdavo
            set(value) { panel.evdavo = value }

        var temperatures: Array<Temperature>?
            get() = panel.temperatures
            set(value) { panel.temperatures = value }

        var locks: Array<Lock>?
            get() = panel.locks
            set(value) { panel.locks = value }

        /**
         * bookInstallation writes the start and end dates of the chosen time slot here.
         */
        var bookedStartDate: String?
            get() = panel.bookedStartDate
            set(value) { panel.bookedStartDate = value }

        var bookedEndDate: String?
            get() = panel.bookedEndDate
            set(value) { panel.bookedEndDate = value }

        /**
         * getLockLanguages compares this value with the language ids to pick the selected
         * language, and SetLockLanguage in save writes it.
         */
        var lockLanguage: String
            get() = panel.lockLanguage
            set(value) { panel.lockLanguage = value }
    }

    companion object {
        /**
         * getPanel, setDefaultPanel and acceptLatestTerms write into this login object, so the
         * rest of the app sees the current demo system's panel details.
         */
        val login = DemoLogin
        /**
         * Keyed by panel id. Each key equals its system's panelId: save looks a system up by
         * current.panelId, and getPanelList reports the key as the panel id.
         */
        private val systems = mutableMapOf<String, DemoSystem>()
        private val wiFis = WiFis()
        /**
         * Set in the companion init before any service call and changed only by setDefaultPanel.
         * Because it is companion state, switching it switches the system for every instance.
         */
        private lateinit var current: DemoSystem

        /**
         * Produces local-time strings with no zone and no milliseconds. Event times and the booked
         * dates use this form.
         */
        private val parseFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US)

        /**
         * Subtracts hoursAgo hours from the present moment: fromNow(0) is now and fromNow(1) is
         * one hour earlier. A negative value gives a time in the future.
         */
        private fun fromNow(hoursAgo: Int) : String {
            val now = Calendar.getInstance()
            now.time = now.time

            now.add(Calendar.HOUR_OF_DAY, -1 * hoursAgo)
            return parseFormat.format(now.time)
        }

        /**
         * Zeroes today's hour and minute by adding their negatives, goes back daysAgo days, then
         * adds addHours and addMinutes; seconds stay as they are now. At 15:40:12, fromMidnight(1,
         * 14, 32) adds −1 day, then −15 + 14 = −1 hour, then −40 + 32 = −8 minutes, which gives
         * yesterday at 14:32:12.
         */
        private fun fromMidnight(daysAgo: Int, addHours: Int, addMinutes: Int) : String {
            val now = Calendar.getInstance()
            now.time = now.time
            val hours = now.get(Calendar.HOUR_OF_DAY) * -1
            val minutes = now.get(Calendar.MINUTE) * -1

            now.add(Calendar.DAY_OF_MONTH, -1 * daysAgo)
            now.add(Calendar.HOUR_OF_DAY, hours + addHours)
            now.add(Calendar.MINUTE, minutes + addMinutes)

            return parseFormat.format(now.time)
        }

        /**
         * Counts installation bookings across all systems for the life of the process.
         * bookInstallation turns off date changes on the third booking.
         */
        private var bookedCount = 0

        /**
         * Builds the shared Wi-Fi list and then the systems. Only the first network starts
         * connected. current is set last, and first() throws NoSuchElementException if no system
         * was added.
         */
        init {
            var wifi = Wifi()
            wifi.name = "My Network"
            wifi.connected = true
            wifi.radioLevel = 10
            wiFis.add(wifi)

            wifi = Wifi()
            wifi.name = "Network 7"
            wifi.radioLevel = 7
            wifi.encryptionType = 3
            wiFis.add(wifi)

            wifi = Wifi()
            wifi.name = "Network 4"
            wifi.radioLevel = 4
            wifi.encryptionType = 2
            wiFis.add(wifi)

            wifi = Wifi()
            wifi.name = "Network 1"
            wifi.radioLevel = 1
            wifi.encryptionType = 1
            wiFis.add(wifi)


            // mutableMapOf keeps insertion order, so with home added before cabin,
            // systems.values.first() makes the home system current at start.
            initHome()
            initCabin()
            current = systems.values.first()
        }

        /**
         * Builds the richest demo system under key "1": it can partial-arm, supports temporary
         * panel users, has three capabilities, two smartplugs, three temperature sensors, two
         * locks, a property contact and Wi-Fi info.
         */
        private fun initHome() {
            val system = DemoSystem()
            system.hasAnnex = false
            system.interviewDisplayStatus = true
            system.panelCodeLength = 6
            system.displayName = "Demo-house"
            system.panelId = "1"
            system.brameNiaEnabled = false
            system.canPartialArm = true
            system.supportsPanelUsers = true
            system.supportsTemporaryPanelUsers = true
            system.displayWizard = false
            system.preInstallationWizardDone = true
            system.installationStatus = InstallationStatus.Active
            system.canChangeInstallationDate = true
            system.video = VideoStatus.None

            // The property contact is assigned on the line above, so the !! on the following lines
            // cannot fail.
            system.propertyContact = AppUser()
            system.propertyContact!!.propertyContact = true
            system.propertyContact!!.firstName = "Doffen"
            system.propertyContact!!.lastName = "Duck"
            system.propertyContact!!.phoneNumber = "12345678"

            system.wifi = WifiInfo()
            system.wifi!!.serial = "abc"

            system.capabilities = setOf(PanelCapability.CanModifyPanelWhileArmed, PanelCapability.CanScanForWifi, PanelCapability.UseLegacyHomeScreen)

            system.evdavo = arrayOf(
                    Smartplug().apply { id = "1"; label = "Teapot"; serialNo = "1"; status = "on" },
                    Smartplug().apply { id = "2"; label = "Lights"; serialNo = "2"; status = "off" }
                )

            system.temperatures = arrayOf(
                    Temperature().apply { label = "Hallway"; serialNo = "1"; temperature = "20" },
                    Temperature().apply { label = "Bedroom"; serialNo = "2"; temperature = "17" },
                    Temperature().apply { label = "Lounge";  serialNo = "3"; temperature = "22" }
                )

            // Both locks start locked. The arming branches in changeStatus lock only unlocked
            // locks, so they log no lock events until one of these is unlocked.
            system.locks = arrayOf(
                    Lock().apply { label = "Main"; autoLockEnabled = false; soundLevel = 2; serial = "12001325487"; status = LockStatus.Locked.value },
                    Lock().apply { label = "Porch"; autoLockEnabled = true; soundLevel = 1; serial = "32001325487"; status = LockStatus.Locked.value }
                )

            // saveUser numbers a new user as the highest index + 1. With these four users, the
            // next one gets index 5.
            system.panelUsers = arrayListOf(
                    PanelUser().apply {index=1; name = "Ann"; hasCode = true; hasTag = true; type = 0},
                    PanelUser().apply {index=2; name = "John"; hasCode = true; type = 0},
                    PanelUser().apply {index=3; name = "John Jr."; hasCode = true; active = true; type = 1},
                    PanelUser().apply {index=4; name = "Plumber"; hasCode = true; type = 1}
                )

            system.location = "When driving the motorway, take left after the large tree"

            system.contacts = arrayListOf(
                    Contact().apply {firstName = "John"; lastName = "Doe"; home = "12121212";  mobile = "99999999"; type = 0},
                    Contact().apply {firstName = "John Jr."; lastName = "Doe";  mobile = "32323232"; type = 0},
                    Contact().apply {firstName = "Jill"; lastName = "Robbins"; home = "17171717"; type = 1},
                    Contact().apply {firstName = "Fay"; lastName = "Carpenter";  mobile = "29292929"; type = 2}
                )

            // The first entry, one hour ago, sets panelTime at the end of this function. logEvent
            // later adds new events in front of it.
            system.events = arrayListOf(
                Event().apply {user="John"; eventType="disarmedannex"; time = fromNow(1); channel="web"},
                Event().apply {user="John Jr."; eventType="armedannex"; time = fromMidnight(1, 14, 32)},
                Event().apply {user=""; eventType="armed"; time = fromMidnight(1, 7, 9); channel="web"},
                Event().apply {user="Ann"; eventType="disarmed"; time = fromMidnight(1, 7, 7)},

                Event().apply {user="Ann"; eventType="partialarmed"; time = fromMidnight(2, 23, 17)},
                Event().apply {user="John"; eventType="disarmed"; time = fromMidnight(2, 16, 0)},
                Event().apply {user="Ann"; eventType="armed"; time = fromMidnight(2, 8, 2)},

                Event().apply {user=""; eventType="mainsrestore"; time = fromMidnight(3, 8, 27)},
                Event().apply {user=""; eventType="mains"; time = fromMidnight(3, 9, 43)},

                Event().apply {user="John Jr."; eventType="armedannex"; time = fromMidnight(4, 1, 57)},
                Event().apply {user="Ann"; eventType="disarmedannex"; time = fromMidnight(4, 3, 9)},
                Event().apply {user="John Jr."; eventType="lock_failed"; lockName="Front door"; time = fromMidnight(4, 4, 12)},
                Event().apply {user="Ann"; eventType="lock"; lockName="Front door"; time = fromMidnight(4, 7, 30)},
                Event().apply {user="John"; eventType="unlock"; lockName="Front door"; time = fromMidnight(4, 10, 9)},
                Event().apply {user=""; eventType="battery_low"; time = fromMidnight(4, 12, 5)},
                Event().apply {user=""; eventType="battery_restored"; time = fromMidnight(4, 15, 45)},
                Event().apply {user=""; eventType="internet_lost"; time = fromMidnight(5, 5, 12)},
                Event().apply {user=""; eventType="internet_restored"; time = fromMidnight(5, 22, 40)}
            )

            // Two channels with three event settings each. setNotificationSetting picks a channel
            // and then an event type with single, so each channel name must appear once, and each
            // event type once per channel.
            system.notifications = arrayListOf(
                ChannelSetting().apply {
                    channel = "push"; translationKey = "notification_push_header"
                    events = listOf(
                        EventSetting().apply {
                            eventType = "home.type.event.local"; translationKey = "notification_event_arm_disarm"; enabled = true},
                        EventSetting().apply {
                            eventType = "home.type.event.mains"; translationKey = "notification_event_power"; enabled = true},
                        EventSetting().apply {
                            eventType = "home.type.event.ddl"; translationKey = "notification_event_lock"; enabled = false}
                    )},
                ChannelSetting().apply {
                    channel = "email"; translationKey = "notification_email_header"
                    events = listOf(
                        EventSetting().apply {
                            eventType = "home.type.event.local"; translationKey = "notification_event_arm_disarm"; enabled = true},
                        EventSetting().apply {
                            eventType = "home.type.event.mains"; translationKey = "notification_event_power"; enabled = true},
                        EventSetting().apply {
                            eventType = "home.type.event.ddl"; translationKey = "notification_event_lock"; enabled = false}
                    )}
            )

            // Keyed by the smartplug serials "1" and "2" set above. getSmartplugTimers looks
            // timers up by serial.
            system.smartplugTimers = mutableMapOf("1" to listOf(
                SmartplugTimer().apply {on = true; hour = 10; minute = 0; monday = true },
                SmartplugTimer().apply {on = false; hour = 16; minute = 0; tuesday = true },
                SmartplugTimer().apply {on = false; hour = 17; minute = 0; tuesday = true },
                SmartplugTimer().apply {on = false; hour = 18; minute = 0; tuesday = true },
                SmartplugTimer().apply {on = false; hour = 19; minute = 0; tuesday = true }),
                "2" to listOf(
                SmartplugTimer().apply {on = true; hour = 10; minute = 0; wednesday = true },
                SmartplugTimer().apply {on = false; hour = 16; minute = 0; thursday = true }
            ))

            // The app user ids here differ from the cabin's, so an id names one user across both
            // systems.
            system.users = mutableListOf(
                AppUser().apply {appUserId = "1"; firstName = "Ann"; lastName = "Doe"; phoneNumber = "12121212"; accessGroup = AccessGroup.LEGAL_OWNER },
                AppUser().apply {appUserId = "2"; firstName = "John"; lastName = "Doe"; phoneNumber = "23232323"; accessGroup = AccessGroup.ADMIN },
                AppUser().apply {appUserId = "3"; firstName = "John Jr."; lastName = "Doe"; phoneNumber = "34343434"; accessGroup = AccessGroup.USER }
            )

            // first() throws NoSuchElementException on an empty list, so every system built this
            // way needs at least one event.
            system.panelTime = system.events.first().time

            // The key "1" matches the panelId set above, as save and getPanelList need.
            systems["1"] = system
        }

        /**
         * The cabin has an annex but no property contact and no Wi-Fi info. getPropertyContacts
         * then returns an empty list.
         */
        private fun initCabin() {
            // Panel fields that are not set here, such as video, displayWizard,
            // canChangeInstallationDate, wifi and propertyContact, keep the values a new Panel
            // starts with.
            val system = DemoSystem()
            system.interviewDisplayStatus = true
            system.panelCodeLength = 4
            system.displayName = "Demo-cabin"
            system.panelId = "2"
            system.brameNiaEnabled = true
            system.canPartialArm = false
            system.supportsPanelUsers = true
            system.supportsTemporaryPanelUsers = false
            system.preInstallationWizardDone = true
            system.installationStatus = InstallationStatus.Active
            // With an annex, the ArmAnnex and DisarmAnnex commands change statusAnnex
            // independently of the main status.
            system.hasAnnex = true
            system.capabilities = setOf(PanelCapability.UseLegacyHomeScreen)

            system.panelUsers = arrayListOf(
                PanelUser().apply {index=1; name = "Ann"; hasCode = true; hasTag = true; type = 0},
                PanelUser().apply {index=2; name = "John"; hasCode = true; type = 0}
            )

            system.evdavo = arrayOf(
                Smartplug().apply { id = "1"; label = "Oven"; serialNo = "1"; status = "off" })

            system.temperatures = arrayOf(
                Temperature().apply { label = "Cabin"; serialNo = "1"; temperature = "15" }
            )

            // With no locks, the arming loops do nothing and getLockStatuses returns an empty
            // list. Lock and Unlock commands find no match, and single throws
            // NoSuchElementException.
            system.locks = arrayOf()

            system.location = "From the carpark, take the middle trail and walk for 10 minutes"

            system.contacts = arrayListOf(
                Contact().apply {firstName = "John"; lastName = "Doe"; home = "12121212"; type = 0},
                Contact().apply {firstName = "Bear"; lastName = "Grylls"; home = "39393939"; type = 1},
                Contact().apply {firstName = "Fay"; lastName = "Carpenter"; mobile = "29292929"; type = 2}
            )

            // The first entry is 18 days back at 10:19, and it becomes panelTime below.
            system.events = arrayListOf(
                Event().apply {user="Ann"; eventType="armed"; time = fromMidnight(18, 10, 19)},
                Event().apply {user="Ann"; eventType="disarmed"; time = fromMidnight(19, 19, 36)},

                Event().apply {user="John"; eventType="armed"; time = fromMidnight(19, 9, 46)},
                Event().apply {user="John"; eventType="disarmed"; time = fromMidnight(20, 15, 22)},

                Event().apply {user=""; eventType="mainsrestore"; time = fromMidnight(21, 3, 40)},
                Event().apply {user=""; eventType="mains"; time = fromMidnight(21, 1, 27)}
            )

            system.notifications = arrayListOf(
                ChannelSetting().apply {
                    channel = "push"; translationKey = "notification_push_header"
                    events = listOf(
                        EventSetting().apply {
                            eventType = "home.type.event.local"; translationKey = "notification_event_arm_disarm"; enabled = true},
                        EventSetting().apply {
                            eventType = "home.type.event.mains"; translationKey = "notification_event_power"; enabled = true},
                        EventSetting().apply {
                            eventType = "home.type.event.ddl"; translationKey = "notification_event_lock"; enabled = false}
                    )}
            )

            // Empty map: getSmartplugTimers for the oven's serial returns SmartplugTimers(null)
            // until setSmartplugTimers stores a list.
            system.smartplugTimers = mutableMapOf()

            system.users = mutableListOf(
                AppUser().apply {appUserId = "4"; firstName = "Ann"; lastName = "Doe"; phoneNumber = "12121212"; accessGroup = AccessGroup.LEGAL_OWNER },
                AppUser().apply {appUserId = "5"; firstName = "John"; lastName = "Doe"; phoneNumber = "23232323"; accessGroup = AccessGroup.ADMIN }
            )

            system.panelTime = system.events.first().time

            systems["2"] = system
        }

        /**
         * Builds a system under key "3" with a booking window of today from 12:00 to 16:00.
         * installationStatus is left at the value a new Panel starts with.
         */
        private fun initWorking() {
            val system = DemoSystem()
            // fromMidnight(0, 12, 0) is today at 12:00 plus the current seconds. The end date
            // below is four hours later.
            system.bookedStartDate = fromMidnight(0, 12, 0)
            system.bookedEndDate =  fromMidnight(0, 16, 0)
            system.interviewDisplayStatus = true
            system.panelCodeLength = 4
            system.displayName = "Demo Street 1, 0000 Demotown"
            system.panelId = "3"
            system.brameNiaEnabled = true
            system.canPartialArm = false
            system.supportsPanelUsers = true
            system.supportsTemporaryPanelUsers = false

            system.panelUsers = arrayListOf(
                PanelUser().apply {index=1; name = "Ann"; hasCode = true; hasTag = true; type = 0},
                PanelUser().apply {index=2; name = "John"; hasCode = true; type = 0}
            )

            system.evdavo = arrayOf(
                Smartplug().apply { id = "1"; label = "Oven"; serialNo = "1"; status = "off" })

            system.temperatures = arrayOf(
                Temperature().apply { label = "Cabin"; serialNo = "1"; temperature = "15" }
            )

            system.locks = arrayOf()

            system.location = "From the carpark, take the middle trail and walk for 10 minutes"

            system.contacts = arrayListOf(
                Contact().apply {firstName = "John"; lastName = "Doe"; home = "12121212"; type = 0},
                Contact().apply {firstName = "Bear"; lastName = "Grylls"; home = "39393939"; type = 1},
                Contact().apply {firstName = "Fay"; lastName = "Carpenter"; mobile = "29292929"; type = 2}
            )

            system.events = arrayListOf(
                Event().apply {user="Ann"; eventType="disarmed"; time = fromMidnight(18, 10, 19)},
                Event().apply {user="Ann"; eventType="armed"; time = fromMidnight(19, 19, 36)},

                Event().apply {user="Ann"; eventType="disarmed"; time = fromMidnight(19, 9, 46)},
                Event().apply {user="Ann"; eventType="armed"; time = fromMidnight(20, 15, 22)}
            )

            system.notifications = listOf(
                ChannelSetting().apply {
                    channel = "push"; translationKey = "notification_push_header"
                    events = listOf(
                        EventSetting().apply {
                            eventType = "home.type.event.local"; translationKey = "notification_event_arm_disarm"; enabled = true},
                        EventSetting().apply {
                            eventType = "home.type.event.mains"; translationKey = "notification_event_power"; enabled = true},
                        EventSetting().apply {
                            eventType = "home.type.event.ddl"; translationKey = "notification_event_lock"; enabled = false}
                    )}
            )


            // The key "3" matches the panelId set above.
            systems["3"] = system
        }
    }

    /**
     * Stamps the event with the present time, a fixed channel and a fixed user name. It copies
     * that time into panelTime so getPanelStatus reports the latest action, and it inserts at
     * index 0 so history stays newest first. Events that are not about locks leave lockName empty.
     */
    private fun logEvent(what : String, lockName: String = "") {
        val event = Event().apply {eventType = what; channel="App/Web"; time = fromNow(0); user = "Ann"; this.lockName = lockName }
        current.panelTime = event.time
        current.events.add(0, event)
    }

    override suspend fun activateVideo(): ObjectResult {
        // Set before the delay, so the change stands even if the coroutine is cancelled while
        // waiting.
        current.video = VideoStatus.Installed
        delayed()
        return ObjectResult()
    }

    /**
     * Waits one second, then reports the current system's main and annex status and its panelTime.
     * Online is always true.
     */
    override suspend fun getPanelStatus(): PanelStatus {
        delayed(1000)

        val panelStatus = PanelStatus().apply {
            statusTime = current.panelTime
            status = current.status
            online = true
            annexStatus = current.statusAnnex
        }

        return panelStatus
    }

    override suspend fun getPanelStatus(panelId: String): PanelStatus {
        delayed(1000)
        // Searches by the panelId stored in each system, not by map key, and does not change
        // current. If no system matches, first throws NoSuchElementException.
        val system = systems.values.first { it.panelId == panelId}

        val panelStatus = PanelStatus().apply {
            statusTime = system.panelTime
            status = system.status
            online = true
            annexStatus = system.statusAnnex
        }

        return panelStatus
    }

    /**
     * Copies four of the current system's values into the login object before returning. The Panel
     * returned is the live instance that DemoSystem writes through, so later changes show up in
     * it.
     */
    override suspend fun getPanel(): Panel {
        delayed(400)
        login.canPartialArm = current.canPartialArm
        login.canBrameNia = current.canBrameNia
        login.panelCodeLength = current.panelCodeLength
        login.panelDisplayName = current.displayName

        return current.panel
    }

    /**
     * Ignores panelId and always answers for the current system.
     */
    override suspend fun getPanel(panelId: String): Panel {
        return getPanel()
    }

    /**
     * Waits one second, checks the code, then applies the command to the current system and logs
     * it. Only the code check sets an error. Every path that passes it returns the same result
     * with no error set.
     */
    override suspend fun changeStatus(command: CodeCommand): ObjectResult {
        delayed(1000)
        val result = ObjectResult()

        // these panel codes simulate a wrong code in the demo
        if (command.panelCode == "999999" || command.panelCode == "9999") {
            result.errorState = BackendErrors.InvalidPanelCode
            return result
        }

        when (command) {
            is CodeCommand.ArmAnnex -> {
                current.statusAnnex = ArmStatus.ArmedTotal
                logEvent("armedannex")
            }
            is ArmFully -> {
                current.status = ArmStatus.ArmedTotal
                // Arming first locks each unlocked lock and logs one event per lock, with the
                // lock's label, and then logs the arm event, so the arm event ends up on top. A
                // lock without a label would make !! throw.
                current.locks?.filter { it.isUnlocked }?.forEach { it.status = LockStatus.Locked.value; logEvent(LockStatus.Locked.value, it.label!!) }
                logEvent("armed")
            }
            is ArmPartial -> {
                current.status = ArmStatus.ArmedPartial
                current.locks?.filter { it.isUnlocked }?.forEach { it.status = LockStatus.Locked.value; logEvent(LockStatus.Locked.value, it.label!!) }
                logEvent("partialarmed")
            }
            is Disarm -> {
                current.status = ArmStatus.Disarmed
                logEvent("disarmed")
            }
            is CodeCommand.DisarmAnnex -> {
                current.statusAnnex = ArmStatus.Disarmed
                logEvent("disarmedannex")
            }
            is CodeCommand.Locking.Lock -> {
                // single throws NoSuchElementException when no lock has this serial or when
                // several do, and the !! throws when the system has no lock array.
                val lock = current.locks?.single { it.serial == command.lockSerial }!!
                lock.status = LockStatus.Locked.value
                logEvent(LockStatus.Locked.value, lock.label!!)
            }
            is CodeCommand.Locking.Unlock -> {
                val lock = current.locks?.single { it.serial == command.lockSerial }!!
                lock.status = LockStatus.Unlocked.value
                // Unlocking an armed panel also disarms it and logs both events, unlock first so
                // "disarmed" ends up on top. An unlock while disarmed logs only the unlock.
                // The annex status is never touched here.
                logEvent(LockStatus.Unlocked.value, lock.label!!)
                if (current.status != ArmStatus.Disarmed) {
                    current.status = ArmStatus.Disarmed
                    logEvent("disarmed")
                }
            }
        }

        return result
    }

    /**
     * Returns one entry per system in map order, and every entry is reported as legally owned.
     * DemoSystem does not override equals, so the comparison with current is by identity and marks
     * only the current system as default.
     */
    override suspend fun getPanelList(): PanelList {
        delayed()

        val panelList = PanelList()

        systems.forEach {
            val panel = ListPanel().apply {
                panelId = it.key
                accessGroup = AccessGroup.LEGAL_OWNER
                status = it.value.status
                displayName = it.value.displayName
                installationStatus = it.value.installationStatus
                isDefaultPanel = it.value == current
            }

            panelList.add(panel)
        }

        return panelList
    }

    override suspend fun getHistory(): Events {
        delayed()
        val events = Events()
        // Systems that are not active return an empty history. Events is a new container, but it
        // holds the same Event objects.
        if (current.installationStatus == InstallationStatus.Active) {
            events.addAll(current.events)
        }

        return events
    }

    override suspend fun getSmartplugStatuses(): Evdavo {
        delayed()
        // A null smartplug array gives an empty list. The lock and temperature calls below do the
        // same.
        return Evdavo().apply { addAll(current.evdavo ?: emptyArray()) }
    }

    override suspend fun getLockStatuses(): Locks {
        delayed()
        return Locks().apply { addAll(current.locks ?: emptyArray()) }
    }

    override suspend fun getTemperatures(): Temperatures {
        delayed()
        return Temperatures().apply { addAll(current.temperatures ?: emptyArray()) }
    }

    override suspend fun turnOn(plugId: String): ObjectResult {
        delayed()
        // Changes the plug in place, so the next getSmartplugStatuses shows it. With no plug array
        // nothing happens; an unknown id makes single throw NoSuchElementException.
        current.evdavo?.single { it.id == plugId }?.apply { status = "on" }
        return ObjectResult()
    }

    override suspend fun turnOff(plugId: String): ObjectResult {
        delayed()
        current.evdavo?.single { it.id == plugId }?.apply { status = "off" }
        return ObjectResult()
    }

    /**
     * No delay. The id must be a key in systems, or !! throws. The change applies to every
     * instance, because current is companion state.
     */
    override suspend fun setDefaultPanel(panelId: String): ObjectResult {
        current = systems[panelId]!!
        login.panelId = panelId
        return ObjectResult()
    }

    /**
     * Waits 2.5 seconds, then marks the system active and disarmed without logging an event, so
     * panelTime stays the same. In the demo flow, save with SetContactPersons sets CanActivate
     * before this call.
     */
    override suspend fun activatePanel(): ObjectResult {
        delayed(2500)
        current.installationStatus = InstallationStatus.Active
        current.status = ArmStatus.Disarmed
        return ObjectResult()
    }

    /**
     * Leaves the demo systems as they are, so any changes are still there when demo mode starts
     * again in the same process.
     */
    override suspend fun logout() {
        demoMode(false)
        userLoggedOff()
        goToStartScreen()
    }

    /**
     * None of the three sign-up steps looks at its input; each returns fixed data after the usual
     * delay.
     */
    override suspend fun signUpStep1(customerNumber: String, phoneNumber: String): SignUpStep1Status {
        delayed()
        return SignUpStep1Status().apply { this.countryCode = "NO" }
    }

    override suspend fun signUpStep2(oneTimeCode: String): SignUpStep2Status {
        delayed()
        return SignUpStep2Status().apply {
            accountName = "Alex Sample"
            email = "alex.sample@mail.example"
            eulaUrl = "https://www.company.example"
        }
    }

    override suspend fun signUpStep3(email: String, password: String): SignUpStep3Status {
        delayed()
        return SignUpStep3Status().apply { customerServicePhone = "000 00000" }
    }

    /**
     * Returns four fixed invoices, newest month first. The status and overdue fields are set only
     * where shown; the others keep their defaults.
     */
    override suspend fun getInvoices(): Invoices {
        delayed()
        val invoices = Invoices()
        invoices.add(Invoice().apply {
            month = "2"
            year = "2020"
            invoiceNumber = "4"
            status = "NOT_PAID"
        })
        invoices.add(Invoice().apply {
            month = "1"
            year = "2020"
            invoiceNumber = "3"
            overdue = true
        })
        invoices.add(Invoice().apply {
            month = "12"
            year = "2019"
            invoiceNumber = "278364"
        })
        invoices.add(Invoice().apply {
            month = "11"
            year = "2019"
            invoiceNumber = "1"
            status = "PAID"
        })

        return invoices
    }

    /**
     * The totals are fixed strings that match the items: monthly 399 + 100 + 3 × 59 = 676,
     * installation 1 + 4200 + 1400 + 250 + 250 = 6101, and first payment 676 + 6101 = 6777.
     * Changing an item's price means changing these strings as well.
     */
    override suspend fun getComponents(): Components {
        delayed()
        val components = Components()

        val kit1 = Kit()
        kit1.name = "Basic Kit"
        kit1.monthlyCost = "399 NOK"
        kit1.installationFee = "1 NOK"
        val k1c1 = Component()
        k1c1.count = 2
        k1c1.name = "Smoke detector"
        val k1c2 = Component()
        k1c2.count = 2
        k1c2.name = "Motion sensor"
        val k1c3 = Component()
        k1c3.count = 1
        k1c3.name = "Magnet sensor"
        kit1.items = listOf(k1c1, k1c2, k1c3)

        val kit2 = Kit()
        kit2.name = "Fire kit"
        kit2.monthlyCost = "100 NOK"
        kit2.installationFee = "4200 NOK"
        val k2c1 = Component()
        k2c1.count = 3
        k2c1.name = "Smoke detector"
        kit2.items = listOf(k2c1)

        components.kits = listOf(kit1, kit2)

        val extra1 = Extra()
        extra1.count = 3
        extra1.name = "Smoke detector"
        extra1.monthlyCost = "59 NOK"
        extra1.installationFee = "1400 NOK"
        val extra2 = Extra()
        extra2.count = 2
        extra2.name = "Water sensor"
        extra2.monthlyCost = "59 NOK"
        extra2.installationFee = "250 NOK"
        val extra3 = Extra()
        extra3.count = 1
        extra3.name = "Magnet sensor"
        extra3.monthlyCost = "59 NOK"
        extra3.installationFee = "250 NOK"
        components.extras = listOf(extra1, extra2, extra3)
        components.monthlyCost = "676 NOK"
        components.installationFee = "6101 NOK"
        components.sumFirstPayment = "6777 NOK"
        return components
    }

    override suspend fun getInvoice(invoiceNumber: String): Uri? {
        delayed()
        // There is no invoice document in demo mode; callers always get null.
        return null
    }

    override suspend fun requestSmsValidationCode(): ObjectResult {
        delayed()
        return ObjectResult()
    }

    /**
     * No delay. The one code checked below is rejected, and every other code succeeds.
     */
    override suspend fun authenticateSmsCode(code: String): TwoFactorObjectResult {
        val result = TwoFactorObjectResult()

        if (code == "999999") {
            result.setInvalidPin("R.string.wrong_pincode")
        }

        return result
    }

    override suspend fun getCustomerPhoneNumberLastDigits(): CustomerPhoneLastDigits {
        delayed()
        return CustomerPhoneLastDigits().apply { digits = "0000" }
    }

    override suspend fun acceptLatestTerms(): ObjectResult {
        // The flag is cleared before the delay, so it stays cleared even if the call is cancelled
        // while waiting.
        DemoLogin.updatedTermsRequired = false
        delayed()
        return ObjectResult()
    }

    /**
     * Returns success at once: no delay and nothing stored. The three calls below do the same.
     */
    override suspend fun changePassword(newPassword: String): TwoFactorObjectResult {
        return TwoFactorObjectResult()
    }

    override suspend fun setNewPassword(email: String, validationCode: String, newPassword: String): ObjectResult {
        return ObjectResult()
    }

    override suspend fun forgotPassword(email: String, sms: Boolean): ObjectResult {
        return ObjectResult()
    }

    override suspend fun login(username: String, password: String): com.selvozo.models.LoginResult {
        return LoginResult()
    }

    /**
     * Does nothing in demo mode.
     */
    override suspend fun registerPushToken(pushToken: String) {
    }

    /**
     * The three invoke operators only forward to the matching translate overloads.
     */
    override operator fun invoke(stringId: Int): String {
        return translate(stringId)
    }

    override operator fun invoke(stringId: Int, vararg formatArgs: Any): String {
        return translate(stringId, *formatArgs)
    }

    override operator fun invoke(key: String): String {
        return translate(key)
    }

    /**
     * Nothing to fetch: translations come from the app's string resources.
     */
    override suspend fun updateTranslations() {
    }

    override fun translate(stringId: Int): String {
        return context.getString(stringId)
    }

    /**
     * Turns the key into a resource name: lowercase in the default locale, characters up to space
     * trimmed, and inner spaces replaced by underscores, so " Notification Push Header " becomes
     * "notification_push_header". getIdentifier returns 0 for a name with no string resource, and
     * getString(0) then throws Resources.NotFoundException.
     */
    override fun translate(key: String): String {
        val k = key.lowercase(Locale.getDefault()).trim { it <= ' ' }.replace(" ", "_")
        val id = context.resources.getIdentifier(k, "string", context.packageName)
        return context.getString(id)
    }

    override fun translate(stringId: Int, vararg formatArgs: Any): String {
        // String.format uses the default locale for the format arguments.
        return String.format(translate(stringId), *formatArgs)
    }

    /**
     * Waits 45 seconds and ignores id. It loads the demo photo resource, which must be a
     * BitmapDrawable or the cast throws ClassCastException, encodes it as JPEG at quality 100 and
     * returns the bytes.
     */
    override suspend fun takePicture(id: String): Photograph {
        delayed(45000)

        val drawable = context.resources.getDrawable(R.drawable.demo_photo)
        val bitmap = (drawable as BitmapDrawable).bitmap
        val stream = ByteArrayOutputStream()
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream)
        val bits = stream.toByteArray()

        return Photograph().apply {
            label = "Demo"
            image = bits
        }
    }

    override suspend fun getSmartplugTimers(serial: String) : SmartplugTimers {
        delayed()
        // A serial with no entry passes null to the SmartplugTimers constructor.
        return SmartplugTimers(current.smartplugTimers[serial])
    }

    override suspend fun setSmartplugTimers(serial: String, timers: List<SmartplugTimer>): ObjectResult {
        delayed()
        // Stores the caller's list object under the serial and replaces any earlier list.
        current.smartplugTimers[serial] = timers
        return ObjectResult()
    }

    override suspend fun getAppUsers(): AppUsers {
        delayed()
        val apps = AppUsers()
        // AppUsers is a new container holding the same AppUser objects.
        apps.addAll(current.users)
        return apps
    }

    override suspend fun getPropertyContacts(): AppUsers {
        delayed()
        val apps = AppUsers()
        // Systems without a property contact get an empty list; only home sets one.
        current.propertyContact?.let { apps.add(it) }
        return apps
    }

    /**
     * Neither this nor invitePropertyContact changes any state; both return success after the
     * delay.
     */
    override suspend fun setPropertyContact(user: AppUser) : ObjectResult {
        delayed()
        return ObjectResult()
    }

    override suspend fun invitePropertyContact(firstName: String, lastName: String, phoneNumber: String) : ObjectResult {
        delayed()
        return ObjectResult()
    }

    /**
     * Appends to the current system a user marked as invited, with a random UUID as id.
     * unInviteUser can remove it by that id.
     */
    override suspend fun inviteUser(firstName: String, lastName: String, phoneNumber: String, accessGroup: AccessGroup) : ObjectResult {
        delayed()
        val users = current.users
        val user = AppUser().apply {
            this.accessGroup = accessGroup
            this.firstName = firstName
            this.lastName = lastName
            this.phoneNumber = phoneNumber
            invite = true
            appUserId = UUID.randomUUID().toString()
        }
        users.add(user)
        return ObjectResult()
    }

    override suspend fun unInviteUser(appUserId: String) : ObjectResult {
        delayed()
        // Removes every user with this id; an unknown id changes nothing.
        current.users.removeAll { it.appUserId == appUserId }
        return ObjectResult()
    }

    override suspend fun resendUserInvite(appUserId: String) : ObjectResult {
        delayed()
        return ObjectResult()
    }

    /**
     * Ignores the serial and returns the shared list itself, so later connect and disconnect calls
     * also change lists handed out earlier. Every system sees the same networks.
     */
    override suspend fun getWiFis(wifiSerial: String) : WiFis {
        delayed()
        return wiFis
    }

    override suspend fun disconnectWiFi(wifiSerial: String): TwoFactorObjectResult {
        delayed()
        // Marks every network as disconnected, whichever serial is given.
        for (wifi in wiFis) {
            wifi.connected = false
        }
        return TwoFactorObjectResult()
    }

    override suspend fun connectToWiFi(wifi: Wifi, wifiSerial: String, password: String): TwoFactorObjectResult {
        delayed()
        // Marks connected each network whose name equals the requested one and disconnects all
        // others. The password is not checked, and an unknown name leaves every network
        // disconnected.
        for (w in wiFis) {
            w.connected = wifi.name == w.name
        }
        return TwoFactorObjectResult()
    }

    override suspend fun getInstallationTimeSlots() : TimeSlots {
        val result = TimeSlots()
        // A system that can no longer change its installation date gets an empty list. The delay
        // comes after the list is built.
        if (current.canChangeInstallationDate) {
            result.add(TimeSlot().apply { id ="1"; startDate = "2099-01-04T10:00:00"; endDate = "2099-01-01T18:00:00" })
            result.add(TimeSlot().apply { id ="2"; startDate = "2099-01-06T10:00:00"; endDate = "2099-02-01T18:00:00" })
            result.add(TimeSlot().apply { id ="3"; startDate = "2099-01-08T10:00:00"; endDate = "2099-03-01T18:00:00" })
            result.add(TimeSlot().apply { id ="4"; startDate = "2099-01-10T10:00:00"; endDate = "2099-04-01T18:00:00" })
            result.add(TimeSlot().apply { id ="5"; startDate = "2099-01-12T10:00:00"; endDate = "2099-05-01T18:00:00" })
            result.add(TimeSlot().apply { id ="6"; startDate = "2099-01-14T10:00:00"; endDate = "2099-06-01T18:00:00" })
            result.add(TimeSlot().apply { id ="7"; startDate = "2099-01-16T10:00:00"; endDate = "2099-07-01T18:00:00" })
        }
        delayed()
        return result
    }

    override suspend fun bookInstallation(timeSlot: TimeSlot) : ObjectResult {
        delayed()
        current.bookedStartDate = timeSlot.startDate
        current.bookedEndDate = timeSlot.endDate
        // The counter is incremented before the comparison: the first and second bookings give 1
        // and 2, which are below 3, and the third gives 3, which is not. After the third booking,
        // getInstallationTimeSlots returns no slots. The counter is shared by all systems.
        current.canChangeInstallationDate = ++bookedCount < 3
        return ObjectResult()
    }

    /**
     * Suspends the coroutine for the given time, 300 ms by default, without blocking the thread.
     */
    private suspend fun delayed(ms: Long = 300) {
        delay(ms)
    }

    /**
     * No delay. This and getMessage return an error state wrapping NotImplementedError, so callers
     * take their error path.
     */
    override suspend fun getMessages(): Messages {
        val result = Messages()
        result.errorState = ResultError.Generic(NotImplementedError())
        return result
    }

    override suspend fun getMessage(id: Int): Message {
        val result = Message()
        result.errorState = ResultError.Generic(NotImplementedError())
        return result
    }

    /**
     * Waits, then applies one settings command. Most branches write to the system looked up by
     * current.panelId, which is the current system because every key equals its panelId.
     * SetCoordinates writes to current directly, and the panel-user commands go through helpers
     * that use current.
     */
    override suspend fun save(command: PasswordCommand): TwoFactorObjectResult {
        delayed()

        val system = systems[current.panelId]!!

        when (command) {
            is SetLocationDetails -> {
                system.location = command.directions
            }
            is SetContactPersons -> {
                system.contacts = command.contactPersons
                // Saving contact persons moves the system to CanActivate, which leads to
                // activatePanel in the demo flow.
                system.installationStatus = InstallationStatus.CanActivate
            }
            is SetPanelSettings -> {
                system.displayName = command.displayName
                system.brameNiaEnabled = command.brameNia
            }
            is AddPanelUser -> {
                saveUser(command.index, command.name, command.userType)
            }
            is DeletePanelUser -> {
                deleteUser(command.index)
            }
            is DeactivatePanelUser -> {
                deactivateUser(command.index)
            }
            is SetLockLanguage -> {
                system.lockLanguage = command.language
            }
            is SetLockSettings -> {
                // Updates every lock whose serial matches; when none matches, nothing changes.
                system.locks?.forEach {
                    if (it.serial == command.serial) {
                        it.autoLockEnabled = command.autoLock
                        it.soundLevel = command.soundLevel
                        it.label = command.label
                    }
                }
            }
            is SetCoordinates -> {
                current.latitude = command.latitude
                current.longitude = command.longitude
            }
        }
        return TwoFactorObjectResult()
    }

    /**
     * The panel id, password and validation code are ignored, and the command goes to the current
     * system. The next overload does the same.
     */
    override suspend fun save(
        command: PasswordCommand,
        panelId: String,
        password: String
    ): TwoFactorObjectResult {
        return save(command)
    }

    override suspend fun save(
        command: PasswordCommand,
        panelId: String,
        password: String,
        validationCode: String
    ): TwoFactorObjectResult {
        return save(command)
    }

    /**
     * A positive idx renames and reactivates the single user with that index and keeps its type.
     * Zero or less adds a new user numbered highest index + 1: with users 1 to 4 the new one gets 5.
     */
    private fun saveUser(idx: Int, label: String, codeType: Int) {
        if (idx > 0) {
            // An index that no user has makes single throw NoSuchElementException.
            current.panelUsers.single { it.index == idx }.apply { name = label; active = true }
        } else {
            val nextIndex = (current.panelUsers.maxOfOrNull { it.index } ?: 0) + 1
            current.panelUsers.add(PanelUser().apply { name = label; index = nextIndex; type = codeType; hasCode = true; active = true })
        }
    }

    /**
     * Removes every user with this index; a missing index changes nothing. saveUser numbers new
     * users from the highest remaining index, so deleting the highest frees its number: with users
     * 1 to 4, deleting 4 and then adding gives the new user index 4 again.
     */
    private fun deleteUser(index: Int) {
        current.panelUsers.removeAll { it.index == index }
    }

    private fun deactivateUser(index: Int) {
        // Clears only the active flag. single throws unless exactly one user has this index.
        current.panelUsers.single { it.index == index }.apply { active = false }
    }

    override suspend fun getNotifications(): Notifications {
        delayed()
        val notifications = Notifications()
        // Notifications is a new container, but it holds the same ChannelSetting objects that
        // setNotificationSetting changes.
        notifications.addAll(current.notifications)

        return notifications
    }

    override suspend fun setNotificationSetting(event: String, channel: String, enabled: Boolean): TwoFactorObjectResult {
        delayed()
        // single throws NoSuchElementException when the channel or the event type is missing or
        // appears more than once. A channel with no event list leaves eventSetting null, and
        // nothing changes.
        val eventSetting = current.notifications.single { it.channel == channel }.events?.single { it.eventType == event }
        eventSetting?.apply {this.enabled = enabled}
        return TwoFactorObjectResult()
    }

    override suspend fun getCodewordStatus(): CodewordStatus {
        delayed()
        // Always reports that a code word is set.
        return CodewordStatus().apply { set = true }
    }

    override suspend fun getContactPersons(): ContactPersons {
        delayed()
        return ContactPersons().apply { contacts = current.contacts }
    }

    override suspend fun getDirections(): Directions {
        delayed()
        return Directions().apply { note = current.location }
    }

    override suspend fun getDirections(panelId: String, validationCode: String): Directions {
        return getDirections()
    }

    /**
     * Returns the defaults until save has handled a SetCoordinates command.
     */
    override suspend fun getCoordinates(): Coordinates {
        delayed()
        return Coordinates().apply {
            latitude = current.latitude
            longitude = current.longitude
        }
    }

    override suspend fun getLockLanguages(): LockLanguages {
        delayed()
        return LockLanguages().apply {
            languages = arrayOf(
                LockLanguage().apply { id = "en"; language = "english" },
                LockLanguage().apply { id = "nb"; language = "norwegian" }
            )
            // singleOrNull gives null when no language id matches the stored lockLanguage or when
            // more than one does. A system whose lockLanguage is "nb" gets the second entry.
            selected = languages?.singleOrNull { it.id == current.lockLanguage }
        }
    }

    override suspend fun getPanelUsers(): PanelUsers {
        delayed()
        return PanelUsers().apply {
            codeLength = current.panelCodeLength
            // Slots stay available while there are fewer than 9 users: the home system starts with
            // 4, and after five additions it reaches 9 and reports none free. The maximum name
            // length is fixed at 8, while the code length comes from the system (6 for home, 4 for
            // cabin).
            hasAvailableSlots = current.panelUsers.size < 9
            maxNameLength = 8
            // toTypedArray makes a new array, so later changes to the list do not show in it.
            users = current.panelUsers.toTypedArray()
        }
    }

    /**
     * Returns success at once without storing the consent or checking the SMS code.
     */
    override suspend fun setArcDalsaTro(panelId: String, smsCode: String, consent: Boolean): TwoFactorObjectResult {
        return TwoFactorObjectResult()
    }
}
