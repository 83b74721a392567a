/*
 * Zero-argument supplier dispatched on the type code from the constructor. Several codes return
 * Unit. One reads the panel colors composition local and returns null, one throws, one builds a
 * demo PersonMeDto, and one returns the value of PanelExtKt.dalsaTroFalse. Any other code returns
 * a fixed resource id.
 */
package app.compose2;

import androidx.compose.runtime.CompositionLocal;

import demo2.DemoPerson;
import app.demo.DemoPersons;
import app.panel.ui.PanelComposables;

import com.selvozo.data.dto.people.PersonMeDto;
import com.selvozo.domain.panel.model.PanelExtKt;

import java.util.Iterator;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class MeDtoSupplierLambda implements Function0 {

	public final int type;

	public MeDtoSupplierLambda(int type) {
		this.type = type;
	}

	@Override
	public final Object invoke() {
		Object match = null;
		int type = this.type;
		switch (type) {
			case 0:
				return Unit.INSTANCE;
			case 1:
				CompositionLocal localPanelColors = app.panel.ui.PanelColors.INSTANCE.getLocalPanelColors();
				return null;
			case 2:
				return Unit.INSTANCE;
			case 3:
				return Unit.INSTANCE;
			case 4:
				throw new IllegalStateException("trailers not available");
			case 5:
				// Scans the demo persons in order and stops at the first one whose id equals "1".
				// checkNotNull below throws if no person matches.
				Iterator it = DemoPersons.persons.iterator();
				while (true) {
					if (!it.hasNext()) {
						break;
					}
					Object candidate = it.next();
					if (Intrinsics.areEqual(((DemoPerson) candidate).id, "1")) {
						match = candidate;
						break;
					}
				}
				Intrinsics.checkNotNull(match);
				// Null initials, email or phone become empty strings, while the id and names are
				// passed through as they are.
				return new PersonMeDto(
				((DemoPerson) match).id,
						((DemoPerson) match).firstName,
						((DemoPerson) match).lastName,
						((DemoPerson) match).initials == null ? "" : ((DemoPerson) match).initials,
						((DemoPerson) match).email == null ? "" : ((DemoPerson) match).email,
						((DemoPerson) match).phone == null ? "" : ((DemoPerson) match).phone);
			case 6:
				return PanelExtKt.dalsaTroFalse();
			case 7:
				return Unit.INSTANCE;
			default:
				return 2132018863;
		}
	}
}
