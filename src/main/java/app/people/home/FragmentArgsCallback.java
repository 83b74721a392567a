/*
 * Adapts a fragment's renderContent to a Compose Function2 taking a composer and a changed value.
 * Kind 0 renders a PeopleFragment. Any other kind renders a TwentyFourHoursUserListFragment.
 */
package app.people.home;

import androidx.fragment.app.Fragment;

import com.selvozo.ui.people.home.ui.PeopleFragment;
import com.selvozo.ui.people.twentyfourhoursusers.list.ui.TwentyFourHoursUserListFragment;

import kotlin.Unit;

public final class FragmentArgsCallback implements kotlin.jvm.functions.Function2 {
   public final int kind;
   public final Fragment fragment;

   /**
    * Only kind and fragment are kept. The flags argument does not affect behaviour.
    */
   public FragmentArgsCallback(int flags, int kind, Fragment fragment) {
      this.kind = kind;
      this.fragment = fragment;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      switch(this.kind) {
      case 0:
         ((Integer)changed).intValue();
         PeopleFragment peopleFragment = (PeopleFragment)this.fragment;
         // The flags for renderContent are always derived from the constant 1, not from the
         // incoming changed value.
         int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
         peopleFragment.renderContent((androidx.compose.runtime.Composer)composer, flags);
         return Unit.INSTANCE;
      default:
         ((Integer)changed).intValue();
         // Any kind other than 0 casts the fragment to TwentyFourHoursUserListFragment. For these
         // kinds, a PeopleFragment would throw a ClassCastException.
         TwentyFourHoursUserListFragment listFragment = (TwentyFourHoursUserListFragment)this.fragment;
         int listFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
         listFragment.renderContent((androidx.compose.runtime.Composer)composer, listFlags);
         return Unit.INSTANCE;
      }
   }
}
