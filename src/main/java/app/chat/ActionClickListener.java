/*
 * Handles a click in one of three ways chosen by kind, casting the stored fragment to the type
 * that branch needs. Kind 0 builds a view intent for a fixed web address and hands it to the host
 * fragment's n0. Kind 1 passes a contacts-submitted event to the fragment's tracking service and
 * navigates to a fixed destination. Every other kind publishes a cancel result for the dialog and
 * then closes it.
 */
package app.chat;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import codepanel.ArmDialog;

import com.selvozo.crow.onboarding.contacts.list.OnBoardingContactsFragment;
import com.selvozo.trackingutils.DigitalActionPlanEvent;

import core.BundleUtils;

import java.util.Arrays;

import app.communications.navigation.NavigationDestination;
import app.util.misc.ValueUtils;
import results.ContainersUtils;
import app.tracking.TrackingListener;
import tuples.ValuePair;

public final class ActionClickListener implements View.OnClickListener {
    public final int kind;
    public final androidx.fragment.app.Fragment fragment;

    public ActionClickListener(int kind, androidx.fragment.app.Fragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // A fragment whose type does not match its kind fails the cast with ClassCastException
        // before any other work is done.
        switch (kind) {
            case 0: {
                HostFragment hostFragment = (HostFragment) fragment;
                Intent intent = new Intent("android.intent.action.VIEW");
                intent.setData(Uri.parse("https://www.boost.ai/"));
                hostFragment.n0(intent);
                return;
            }
            case 1: {
                OnBoardingContactsFragment onBoardingContactsFragment = (OnBoardingContactsFragment) fragment;
                TrackingListener trackingListener = onBoardingContactsFragment.trackingService;
                trackingListener.onError(DigitalActionPlanEvent.ContactsSubmitted.INSTANCE);
                NavigationDestination findNavController = ValueUtils.findNavController(onBoardingContactsFragment);
                // An empty array of pairs gives a bundle with no arguments for the navigation
                // call.
                Bundle bundle = BundleUtils.bundleOf(Arrays.copyOf(new ValuePair[0], 0));
                findNavController.navigateTo(2131362344, bundle, null);
                return;
            }
            default: {
                ArmDialog armDialog = (ArmDialog) fragment;
                Bundle fromPairs = BundleUtils.bundleOf(new ValuePair<>("arm.dialog.result.key", "arm.dialog.result.cancel"));
                // The result is set before close is called, so it is already stored under the
                // request key when the dialog closes.
                ContainersUtils.setResult(armDialog, "arm.dialog.request.key", fromPairs);
                armDialog.close(false, false);
                return;
            }
        }
    }
}
