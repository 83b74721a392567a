package app.people.home;

import androidx.fragment.app.Fragment;

import com.selvozo.ui.people.home.ui.PeopleFragment;
import com.selvozo.ui.people.twentyfourhoursusers.list.ui.TwentyFourHoursUserListFragment;

import kotlin.Unit;

/**
 * Kind 0 renders a PeopleFragment and any other kind renders a TwentyFourHoursUserListFragment.
 * The constructor's flags argument is dropped.
 */
public final class FragmentArgsCallback implements Zg.p_2 {
   public final int kind;
   public final Fragment fragment;

   public FragmentArgsCallback(int flags, int kind, Fragment fragment) {
      this.kind = kind;
      this.fragment = fragment;
   }

   @Override
   public final Object D(Object composer, Object changed) {
      switch(this.kind) {
      case 0:
         ((Integer)changed).intValue();
         PeopleFragment peopleFragment = (PeopleFragment)this.fragment;
         int flags = B.m_2.x(1);
         peopleFragment.renderContent((Z.i_2)composer, flags);
         return Unit.INSTANCE;
      default:
         ((Integer)changed).intValue();
         TwentyFourHoursUserListFragment listFragment = (TwentyFourHoursUserListFragment)this.fragment;
         int listFlags = B.m_2.x(1);
         listFragment.renderContent((Z.i_2)composer, listFlags);
         return Unit.INSTANCE;
      }
   }
}
