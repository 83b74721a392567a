/*
 * Runs one of eight no-argument actions, chosen by the index given at construction, against the
 * stored target object. Each case casts the target to the type it needs, so a mismatched index and
 * target fails with a ClassCastException when e() is called. Most cases perform a side effect and
 * return Unit. Case 1 returns a Mg.n_2 of two item indices, case 4 returns what
 * CoroutineHelpers.wrapArray gives for the target array, and case 5 builds a demo PanelDto from
 * static demo registries and defaults.
 */
package app.action;

import I.L_2;
import I.o_2;

import Ng.w_2;

import androidx.lifecycle.m0_2;

import app.alarm.state.DemoPanelState;
import app.alarm.state.UpperPlaceRegistry;
import app.config.DemoPanelDefaults;
import app.fragment.CoroutineHelpers;
import app.functions.IndexedFunction;
import app.panel.sources.DemoSourceLambda;
import app.panel.sources.PanelDemoDataSource;
import app.home.products.ProductsViewModel;
import app.home.products.UpdateTemperatureAlertsContinuation;
import app.tracking.TrackingListener;
import automation.rules.DraraRixViewModel;
import automation.rules.OpeningRuleDismissAction;
import demo.DemoDevice;
import demo.data.DemoPhotoCamera;
import demo.data.DemoEvdaVo;
import people.viewmodel.tc.PeopleTcViewModel;

import com.selvozo.crow.helpcenter.HelpCenterSelection;
import com.selvozo.crow.home.miniapps.MiniAppsFragment;
import com.selvozo.crow.home.products.automation.v2.fragments.DraraRixFragment;
import com.selvozo.crow.home.products.cameras.displaysnapshot.SnapshotAction;
import com.selvozo.crow.home.products.cameras.displaysnapshot.SnapshotViewModel;
import com.selvozo.models.InstallationStatus;
import com.selvozo.models.LockDto;
import com.selvozo.models.PanelDto;
import com.selvozo.models.PanelVendorDto;
import com.selvozo.models.VideoStatus;
import com.selvozo.models.lanredex.TemperatureDeviceDto;
import com.selvozo.models.evdavo.SmartPlugDto;
import com.selvozo.models.temperatures.TemperatureDto;
import com.selvozo.trackingutils.PermanentUserState;
import com.selvozo.ui.people.permanent.detail.userdetail.PermanentUserTcFragment;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import kotlin.Unit;

public final class MultiAction0 implements Zg.a_2 {

    /**
     * Fixed at construction; selects which branch e() takes every time it is called.
     */
    public final int original;

    /**
     * The object the chosen action works on. Its runtime type must match what that branch casts
     * to.
     */
    public final Object verbose;

    public MultiAction0(int index, Object target) {

        this.original = index;

        this.verbose = target;

    }

    @Override

    public final Object e() {

        // Any index outside 0–6 falls to the default branch, which expects an
        // DraraRixFragment target.
        switch (this.original) {

            case 0:

                ((SnapshotViewModel) this.verbose).action.setValue(SnapshotAction.DownloadImage.INSTANCE);

                return Unit.INSTANCE;

            case 1:

                List<o_2> visibleItems = ((L_2) this.verbose).j().l();

                o_2 firstItem = (o_2) Ng.s_2.Z(visibleItems);

                // When no first item is found, the index falls back to 0. The last index does the
                // same, so both values can be 0 together.
                Integer firstIndex = firstItem != null ? firstItem.getIndex() : 0;

                o_2 lastItem = (o_2) Ng.s_2.h0(visibleItems);

                return new Mg.n_2<>(firstIndex, lastItem != null ? lastItem.getIndex() : 0);

            case 2:

                PermanentUserTcFragment permanentUserTcFragment = (PermanentUserTcFragment) this.verbose;

                TrackingListener trackingUtil = permanentUserTcFragment.trackingUtil;

                // trackingUtil is assigned after the fragment is built. If it is still null,
                // ah.k.i is called with the field name, and throw null then raises a
                // NullPointerException.
                if (trackingUtil == null) {

                    ah.k.i("trackingUtil");

                    throw null;

                }

                // The cancel state is reported first. The users are then refreshed, and only after
                // that is h() called on Bg.a_2.f of the fragment.
                trackingUtil.onError(PermanentUserState.EditingState.EditingCancel.INSTANCE);

                // Mask 3 follows the Kotlin default-argument convention and marks the first two
                // arguments as defaulted, so the two nulls passed here are not used.
                PeopleTcViewModel.updatePermanentUsers$default((PeopleTcViewModel) permanentUserTcFragment.messageViewModel.getValue(), null, null, 3);

                Bg.a_2.f(permanentUserTcFragment).h();

                return Unit.INSTANCE;

            case 3:

                ((Zg.l_2) this.verbose).invoke(HelpCenterSelection.ChatInAppSelection.INSTANCE);

                return Unit.INSTANCE;

            case 4:

                return CoroutineHelpers.wrapArray((Object[]) this.verbose);

            case 5:

                // The panel id is the fold result of the data source's api, unboxed from a Number.
                // A result that is not a Number fails the cast.
                int panelId = ((Number) ((PanelDemoDataSource) this.verbose).api.fold(new IndexedFunction(3), new DemoSourceLambda(0))).intValue();

                InstallationStatus installationStatus = DemoPanelState.installationStatus;

                boolean demoFlag = DemoPanelDefaults.demoFlag;

                String demoValue = DemoPanelDefaults.demoValue;

                VideoStatus videoStatus = DemoPanelState.videoStatus;

                ArrayList usefulness = UpperPlaceRegistry.getAllItems();

                // Only devices that carry a lock are kept, so this list can be shorter than the
                // registry list.
                ArrayList lockDtoList = new ArrayList();

                for (Object item : usefulness) {

                    LockDto lockDto = ((DemoDevice) item).lock;

                    if (lockDto != null) {

                        lockDtoList.add(lockDto);

                    }

                }

                List<SmartPlugDto> smartPlugList = DemoEvdaVo.evdaVo;

                ArrayList deviceDeviceList = UpperPlaceRegistry.collectDetails();

                // Ng.o_2.E sets the capacity. One photo camera is taken from each DemoPhotoCamera
                // entry with no null filtering, unlike the lock list above.
                ArrayList photoCameraList = new ArrayList(Ng.o_2.E(deviceDeviceList, 10));

                Iterator it = deviceDeviceList.iterator();

                while (it.hasNext()) {

                    photoCameraList.add(((DemoPhotoCamera) it.next()).photoCamera);

                }

                Set<String> featureNames = DemoPanelState.featureNames;

                w_2 defaultCollection = DemoPanelState.defaultCollection;

                PanelVendorDto panelVendorDto = PanelVendorDto.SAS;

                ArrayList temperatureDeviceItems = UpperPlaceRegistry.collectNames();

                // Each temperature device becomes a TemperatureDto of its label, serial number and
                // temperature, in the order the registry returns them.
                ArrayList temperatureItemList = new ArrayList(Ng.o_2.E(temperatureDeviceItems, 10));

                Iterator temperatureIterator = temperatureDeviceItems.iterator();

                while (temperatureIterator.hasNext()) {

                    TemperatureDeviceDto temperatureDeviceDto = (TemperatureDeviceDto) temperatureIterator.next();

                    temperatureItemList.add(new TemperatureDto(temperatureDeviceDto.getLabel(), temperatureDeviceDto.getSerialNo(), temperatureDeviceDto.getTemperature()));

                }

                // The vendor is fixed to SAS. The lock, camera, smart plug and temperature lists
                // built above fill the device slots, and the rest of the arguments are fixed
                // literals or static demo values.
                return new PanelDto(panelId, panelVendorDto, null, "1", false, false, false, true, false, true, demoFlag, false, true, true, true, true, "2", demoValue, null, installationStatus, false, false, null, null, null, null, videoStatus, lockDtoList, photoCameraList, featureNames, smartPlugList, temperatureItemList, Boolean.FALSE, defaultCollection, true, 2084, 0, null);

            case 6:

                MiniAppsFragment miniAppsFragment = (MiniAppsFragment) this.verbose;

                // The view model is read through appsViewModel when the action runs, then passed
                // through m0_2.a together with a new UpdateTemperatureAlertsContinuation to
                // ni.e_2.c. e() returns Unit right after that call.
                ProductsViewModel productsViewModel = (ProductsViewModel) miniAppsFragment.appsViewModel.getValue();

                ni.e_2.c(m0_2.a(productsViewModel), null, null, new UpdateTemperatureAlertsContinuation(null, productsViewModel), 3);

                return Unit.INSTANCE;

            default:

                // Follows the same pattern as case 6, using the automation rules view model and an
                // OpeningRuleDismissAction.
                DraraRixViewModel draraRixViewModel = ((DraraRixFragment) this.verbose).getDraraRixViewModel();

                ni.e_2.c(m0_2.a(draraRixViewModel), null, null, new OpeningRuleDismissAction(draraRixViewModel, null), 3);

                return Unit.INSTANCE;

        }

    }

}
