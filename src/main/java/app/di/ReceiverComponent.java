package app.di;

import com.selvozo.push.PushService;

/**
 * Application-scoped: injects the application itself and exposes the push, widget and service
 * entry points.
 */
public abstract class ReceiverComponent implements
        AppInjector,
        PushService.PushEntryPoint,
        app.widget.WidgetEntryPoint,
        app.widget.WidgetReceiverEntryPoint,
        app.hilt.flags.ContextHelper.FixEntryPoint,
        app.hilt.RetainedComponents.BuilderEntryPoint,
        app.hilt.ServiceComponents.BuilderEntryPoint,
        app.supplier.GeneratedComponent {
}
