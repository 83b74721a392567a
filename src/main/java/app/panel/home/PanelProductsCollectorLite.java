/*
 * Fills the products list for one panel with a shorter sequence than the full collector. It starts
 * with a perVendor call pairing a ConstantSupplier with MultiActionB. It then adds temperatures,
 * locks, the EvdaVo entry and Settings, and only after Settings the per-vendor EvdaVo action,
 * camera and video. No onboarding action runs at the end.
 */
package app.panel.home;

import app.callbacks2.MultiActionB;
import app.callbacks2.ValueProducerAction;
import app.people.userdetail.ConstantSupplier;
import app.permanent.ui.CallbackLambdaC;
import app.ui.evdavo.EvdaVoLambda;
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

public final class PanelProductsCollectorLite implements Function0 {
    public final ArrayList products;
    public final ProductsUseCase productsUseCase;
    public final PanelModel panel;

    public PanelProductsCollectorLite(ProductsUseCase productsUseCase, ArrayList productList, PanelModel panel) {
        this.productsUseCase = productsUseCase;
        this.products = productList;
        this.panel = panel;
    }

    @Override
    public final Object invoke() {
        ProductsUseCase localThis = this.productsUseCase;

        // Only dereferences the use case, so a null one fails before anything is added.
        localThis.getClass();
        ConstantSupplier supplier = new ConstantSupplier(7);
        ArrayList products = this.products;
        PanelModel localPanel = this.panel;
        PanelExtKt.perVendor(localPanel, supplier, new MultiActionB(3, localPanel, products));

        if (localPanel.hasTemperatures()) {
            PanelExtKt.perVendor(localPanel, new CallbackLambdaC(4, products), new PropertyTemperatureAction(2, products));
        }

        List<LockModel> locks = localPanel.getLocks();
        // An empty lock list adds nothing; otherwise one Lock entry carries every lock plus the
        // lock-settings access flag.
        if (locks.isEmpty()) {
            locks = null;
        }
        if (locks != null ) {
            boolean settings = localPanel.getHasAccessTo().getLockSettings();
            ProductTypeModel.Lock lock = new ProductTypeModel.Lock(locks, settings);
            products.add(lock);
        }
        ProductsUseCase.addEvdaVo(products, localPanel);

        AppTypeModel.Settings settingsItem = AppTypeModel.Settings.INSTANCE;
        // Settings is always added here, before camera and video; with a camera and photo access,
        // Camera follows Settings, whereas the full collector adds it before Settings.
        products.add(settingsItem);

        ((Boolean) PanelExtKt.perVendor(localPanel, new EvdaVoLambda(4, products), new ValueProducerAction(4, products))).getClass();
        localPanel.getCameras();

        // Camera requires both a camera and photo access; Video below requires a status other than
        // None plus camera access.
        if (localPanel.hasCamera() && localPanel.getHasAccessTo().getPhotos()) {
            ProductTypeModel.Camera camera = ProductTypeModel.Camera.INSTANCE;
            products.add(camera);
        }

        if (localPanel.getVideo() != VideoStatusModel.None && localPanel.getHasAccessTo().getCameras()) {
            ProductTypeModel.Video video = ProductTypeModel.Video.INSTANCE;
            products.add(video);
        }

        return Unit.INSTANCE;
    }


}
