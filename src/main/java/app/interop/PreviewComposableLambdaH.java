package app.interop;

import kotlin.Unit;

public final class PreviewComposableLambdaH implements Zg.p_2 {


    @Override
    public final Object D(Object arg, Object arg2) {
        Z.i_2 composer = (Z.i_2) arg;
        ((Integer) arg2).getClass();
        // Passes a flags value of 1, which is 0 with bit 0 forced on.
        AddWiFiManuallyScreen.TitlePreview(composer, B.m_2.x(1));
        return Unit.INSTANCE;
    }
}
