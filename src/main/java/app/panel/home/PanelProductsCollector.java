/*
 * Fills the shared products list with the entries for one panel, in a fixed order that sets their
 * order in the list. Vendor-dependent parts go through PanelExtKt.perVendor with a pair of
 * actions; the rest are added from the panel's own flags and access rights. Settings is always
 * added, after the lock, camera, video and EvdaVo entries, and the onboarding action runs last.
 */
package app.panel.home;

import app.ui2.CharDirectionMapAdapter;
import app.ui2.TakePhotoAdapter;
import app.callbacks2.ValueProducerAction;
import app.permanent.ui.CallbackLambdaC;
import app.ui.evdavo.EvdaVoLambda;
import app.dalsatro.DispatchLambda;
import app.onboarding.ui.OnboardingDispatchAction;
import app.vendors.VendorCollectAction;
import people.permanent.ui.SimpleResultAction;
import telmetix.ui.PropertyTemperatureAction;

import kotlin.jvm.functions.Function0;

import com.selvozo.domain.panel.model.AppTypeModel;
import com.selvozo.domain.panel.model.PanelExtKt;
import com.selvozo.domain.panel.model.PanelModel;
import com.selvozo.domain.panel.model.ProductTypeModel;
import com.selvozo.domain.panel.model.VideoStatusModel;
import com.selvozo.domain.panel.model.locks.LockModel;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

public final class PanelProductsCollector implements Function0 {
    public final ArrayList products;
    public final ProductsUseCase productsUseCase;
    public final PanelModel panel;

    public PanelProductsCollector(ProductsUseCase productsUseCase, ArrayList productList, PanelModel panel) {
        this.productsUseCase = productsUseCase;
        this.products = productList;
        this.panel = panel;
    }

    @Override
    public final Object invoke() {
        ArrayList products = this.products;
        ProductsUseCase useCase = this.productsUseCase;
        // Dereferences the use case, so a null one fails here before any item is added.
        useCase.getClass();
        PanelModel panel = this.panel;
        if (panel.hasTemperatures()) {
            PanelExtKt.perVendor(panel, new CallbackLambdaC(4, products), new PropertyTemperatureAction(2, products));
        }

        PanelExtKt.perVendor(panel, new DispatchLambda(1, panel, products), new SimpleResultAction(3));

        PanelExtKt.perVendor(panel, new VendorCollectAction(3, products), new CharDirectionMapAdapter(7));
        List<LockModel> locks = panel.getLocks();
        // An empty lock list is treated like no locks, so no Lock entry is added; one or more
        // locks give a single Lock holding them all.
        if (locks.isEmpty()) {
            locks = null;
        }

         if (locks != null ) {

             boolean settings = panel.getHasAccessTo().getLockSettings();
             // The lock-settings access flag is stored with the locks rather than checked, so the
             // entry appears even without that right.
             ProductTypeModel.Lock lock = new ProductTypeModel.Lock(locks, settings);
             products.add(lock);

         }

        ((Boolean) PanelExtKt.perVendor(panel, new EvdaVoLambda(4, products), new ValueProducerAction(4, products))).getClass();
        panel.getCameras();
        // A Camera entry needs both a camera and photo access; for example, a panel with a camera
        // but no photo right gets none.
        if (panel.hasCamera() && panel.getHasAccessTo().getPhotos()) {
            products.add(ProductTypeModel.Camera.INSTANCE);
        }

        // Video needs a status other than None and camera access; a video-capable panel without
        // that access adds no Video entry.
        if (panel.getVideo() != VideoStatusModel.None && panel.getHasAccessTo().getCameras()) {
            products.add(ProductTypeModel.Video.INSTANCE);
        }

        ProductsUseCase.addEvdaVo(products, panel);

        AppTypeModel.Settings localSettings = AppTypeModel.Settings.INSTANCE;
        products.add(localSettings);

        OnboardingDispatchAction oba = new OnboardingDispatchAction(1, products, useCase, panel);
        PanelExtKt.perVendor(panel, oba, new TakePhotoAdapter(6));


        return Unit.INSTANCE;
    }

}
