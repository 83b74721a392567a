/*
 * A zero-argument callback that runs one of five jobs on target, chosen by kind. Kind 0 emits a
 * fullscreen request for a snapshot image, and kind 1 assembles a demo PanelDto from shared demo
 * registries and static defaults. Kind 2 clears a field on its target, kind 3 returns a panel
 * model's cameras, and any other kind sends a disarm-to-partial-arm state change to a one-argument
 * function. Target is cast for each kind, so a target of the wrong type throws ClassCastException
 * when the callback is invoked.
 */
package app.action;

import app.people.userdetail.ConstantSupplier;
import app.panel.sources.PmsDemoDataSource;
import app.panel.sources.SourceDefault;
import app.alarm.state.BasePlaceRegistry;
import app.alarm.state.SystemDefaults;
import com.selvozo.crow.home.miniapps.MiniAppsFragment;
import com.selvozo.crow.home.products.cameras.displaysnapshot.SnapshotAction;
import com.selvozo.crow.home.products.cameras.displaysnapshot.SnapshotViewModel;
import com.selvozo.domain.automation.model.StateChangeModel;
import com.selvozo.domain.panel.model.PanelModel;
import com.selvozo.models.InstallationStatus;
import com.selvozo.models.LockDto;
import com.selvozo.models.PanelDto;
import com.selvozo.models.PanelVendorDto;
import com.selvozo.models.VideoStatus;
import com.selvozo.models.lanredex.TemperatureDeviceDto;
import com.selvozo.models.evdavo.SmartPlugDto;
import com.selvozo.models.temperatures.TemperatureDto;
import demo.DemoDevice;
import demo.data.DemoPhotoCamera;
import demo.data.DemoEvdaVo;
import kotlin.reflect.KProperty;
import automation.rules.RuleEditAction;
import coroutines.HeaderText;
import kotlinx.coroutines.flow.MutableStateFlow;
import collections.AccountType;
import collections.CollectionSizeKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import kotlin.Unit;

public final class SwitchAction implements Function0 {
    public final int kind;
    public final Object target;

    public SwitchAction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        return run();
    }

    public final Object run() {
        switch (kind) {
            case 0:
                {
                    SnapshotViewModel this_ = (SnapshotViewModel) this.target;
                    MutableStateFlow mutableStateFlow = this_.action;
                    // The fullscreen action carries the view model's imagePath as read at invoke
                    // time, not at construction.
                    SnapshotAction.ShowFullscreen showFullscreen = new SnapshotAction.ShowFullscreen(this_.imagePath);
                    // getClass() is called only for its side effect: a null flow throws
                    // NullPointerException here, before setValue runs.
                    mutableStateFlow.getClass();
                    // This emits the fullscreen action whatever the flow holds; the fragment's
                    // collector sets NoneAction back once it has navigated.
                    mutableStateFlow.setValue(showFullscreen);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    // Builds the demo panel from the demo registries
                    int intValue = ((Number) ((PmsDemoDataSource) this.target).settings.get(new ConstantSupplier(3), new SourceDefault(0))).intValue();
                    InstallationStatus installationStatus = SystemDefaults.installationStatus;
                    boolean enabled = HeaderText.enabled;
                    String text = HeaderText.text;
                    InstallationStatus installationStatus1 = SystemDefaults.installationStatus;
                    VideoStatus videoStatus = SystemDefaults.videoStatus;
                    ArrayList list = BasePlaceRegistry.devices();
                    ArrayList locks = new ArrayList<>();
                    // Only devices with a non-null lock add an entry, so locks can be shorter than
                    // the device list or empty.
                    for (DemoDevice device : (ArrayList<DemoDevice>) list) {
                        LockDto lock = device.lock;
                        if (lock != null) {
                            locks.add(lock);
                        }
                    }
                    List<SmartPlugDto> plugs = DemoEvdaVo.plugs;
                    ArrayList cameras = BasePlaceRegistry.photoCameras();
                    // collectionSizeOrDefault presizes the list from the camera count, with 10 as
                    // the fallback for a non-collection; each demo camera maps one for one to its
                    // camera field.
                    ArrayList cameraList = new ArrayList<>(CollectionSizeKt.collectionSizeOrDefault(cameras, 10));
                    for (DemoPhotoCamera camera : (ArrayList<DemoPhotoCamera>) cameras) {
                        cameraList.add(camera.camera);
                    }
                    Set<String> features = SystemDefaults.features;
                    AccountType accountType = SystemDefaults.accountType;
                    PanelVendorDto vendor = PanelVendorDto.SAS;
                    ArrayList temperatureDevices = BasePlaceRegistry.temperatureDevices();
                    ArrayList temperatures = new ArrayList<>(CollectionSizeKt.collectionSizeOrDefault(temperatureDevices, 10));
                    for (TemperatureDeviceDto deviceDto : (ArrayList<TemperatureDeviceDto>) temperatureDevices) {
                        String label = deviceDto.getLabel();
                        String temperature = deviceDto.getTemperature();
                        String serialNo = deviceDto.getSerialNo();
                        // TemperatureDto takes the serial number before the temperature, which is
                        // not the order the getters are read in, so swapping these arguments would
                        // mix up the fields silently.
                        temperatures.add(new TemperatureDto(label, serialNo, temperature));
                    }
                    // Apart from the id and the collected lists, the fields come from fixed
                    // literals and from the static SystemDefaults and HeaderText values read
                    // above.
                    return new PanelDto(intValue, vendor, null, "1", false, false, false, true, false, true, enabled, false,
                            true, true, true, true, "1", text, null, installationStatus1, false, false, null, null, null, null, videoStatus, locks,
                            cameraList, features, plugs, temperatures, Boolean.FALSE, accountType, true, 2084, 0, null);
                }
            case 2:
                ((androidx.lifecycle.i_2) this.target).m = null;
                return Unit.INSTANCE;
            case 3:
                {
                    KProperty<Object>[] properties = MiniAppsFragment.delegatedProperties;
                    // The callback's result is whatever the panel model's getCameras returns.
                    return ((PanelModel) this.target).getCameras();
                }
            default:
                {
                    StateChangeModel model = StateChangeModel.DisarmToPartialArm;
                    RuleEditAction.StateChange change = new RuleEditAction.StateChange(model);
                    ((Function1) this.target).invoke(change);
                    return Unit.INSTANCE;
                }
        }
    }

}
