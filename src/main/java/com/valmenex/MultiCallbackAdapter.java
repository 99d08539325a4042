/*
 * One class implements many single-method callback interfaces from RxJava, Guava, AndroidX,
 * Material and Firebase, so one object can stand in for a lambda wherever such a callback is
 * needed. accept, test, apply(Object), getInterpolation and onApplyWindowInsets switch on kind to
 * pick their behaviour. The two-argument apply, attachCompleter, the CornerSize apply, handle and
 * countLength ignore kind. The creator must pick the kind that matches both the interface the
 * receiver calls and the runtime type of the values passed in, since each branch casts its input
 * without checking.
 */
package com.valmenex;

import android.text.Editable;
import android.view.View;

import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.constraintlayout.core.state.Interpolator;
import androidx.constraintlayout.core.state.Transition;
import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;
import androidx.work.ListenableWorker;

import com.google.android.datatransport.Transformer;
import com.google.android.material.carousel.MaskableFrameLayout;
import com.google.android.material.shape.AbsoluteCornerSize;
import com.google.android.material.shape.ClampedCornerSize;
import com.google.android.material.shape.CornerSize;
import com.google.android.material.shape.ShapeAppearanceModel;
import com.google.android.material.textfield.TextInputLayout;
import com.google.common.collect.ImmutableMultiset;
import com.google.common.collect.Multimaps;
import com.google.common.net.MediaType;
import com.google.firebase.inappmessaging.internal.InAppMessageStreamManager;
import com.google.firebase.inappmessaging.internal.InstallationIdResult;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;
import com.google.firebase.installations.InstallationTokenResult;
import com.google.firebase.messaging.reporting.MessagingClientEventExtension;
import com.google.internal.firebase.inappmessaging.v1.CampaignProto;
import com.google.internal.firebase.inappmessaging.v1.sdkserving.CampaignImpression;
import com.google.internal.firebase.inappmessaging.v1.sdkserving.FetchEligibleCampaignsResponse;
import com.norvarex.rewardmaster.ALL_Activity.ScanForPay_Activity;
import com.norvarex.rewardmaster.ALL_Activity.Scanner_Activity;

import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;

import java.util.Collection;

public final class MultiCallbackAdapter implements Function, Consumer, BiFunction, Predicate, com.google.common.base.Function, CallbackToFutureAdapter.Resolver, ShapeAppearanceModel.CornerSizeUnaryOperator, Transformer, Deferred.DeferredHandler, OnApplyWindowInsetsListener, TextInputLayout.LengthCounter, Interpolator {
    /**
     * Fixed at construction and shared by all switching methods. Each method lists its own values,
     * for example 27 and 28 for interpolation and 24 for insets, and treats any value it does not
     * list as its default.
     */
    public final int kind;

    public MultiCallbackAdapter(int i) {
        this.kind = i;
    }

    @Override // io.reactivex.functions.BiFunction
    public Object apply(Object t, Object u) {
        // Pairs an installation id string with its token result; both casts must hold or this
        // throws ClassCastException.
        return InstallationIdResult.create((String) t, (InstallationTokenResult) u);
    }

    @Override // androidx.concurrent.futures.CallbackToFutureAdapter.Resolver
    public Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        return ListenableWorker.a(completer);
    }

    @Override // com.google.android.material.shape.ShapeAppearanceModel.CornerSizeUnaryOperator
    public CornerSize apply(CornerSize cornerSize) {
        int i = MaskableFrameLayout.d;
        // Only absolute corner sizes are replaced, by a clamped size built from the same value;
        // any other CornerSize is returned unchanged.
        if (!(cornerSize instanceof AbsoluteCornerSize)) {
            return cornerSize;
        }
        return new ClampedCornerSize(((AbsoluteCornerSize) cornerSize).a);
    }

    @Override // androidx.constraintlayout.core.state.Interpolator
    public float getInterpolation(float f) {
        // Kind 27 uses Transition.a and kind 28 uses Transition.h; any other kind uses
        // Transition.f.
        switch (this.kind) {
            case 27:
                return Transition.a(f);
            case 28:
                return Transition.h(f);
            default:
                return Transition.f(f);
        }
    }

    @Override // io.reactivex.functions.Consumer
    public void accept(Object obj) {
        // Each listed case hands the value to one InAppMessageStreamManager static. Any unlisted
        // kind, for example 3, goes to n and must carry a Throwable.
        switch (this.kind) {
            case 1:
                InAppMessageStreamManager.i((Boolean) obj);
                return;
            case 2:
                InAppMessageStreamManager.l((Throwable) obj);
                return;
            case 5:
                InAppMessageStreamManager.s((FetchEligibleCampaignsResponse) obj);
                return;
            case 7:
                InAppMessageStreamManager.y((Throwable) obj);
                return;
            case 8:
                InAppMessageStreamManager.w((String) obj);
                return;
            case 9:
                InAppMessageStreamManager.x((Throwable) obj);
                return;
            case 11:
                InAppMessageStreamManager.t((Throwable) obj);
                return;
            case 13:
                InAppMessageStreamManager.h((FetchEligibleCampaignsResponse) obj);
                return;
            default:
                InAppMessageStreamManager.n((Throwable) obj);
                return;
        }
    }

    /**
     * Empty body, so the provider handed over is ignored and nothing happens when it becomes
     * available.
     */
    @Override // com.google.firebase.inject.Deferred.DeferredHandler
    public void handle(Provider provider) {
    }

    @Override // com.google.android.material.textfield.TextInputLayout.LengthCounter
    public int countLength(Editable editable) {
        int[][] stateSets = TextInputLayout.C0;
        // A null Editable counts as length 0 instead of throwing.
        return editable != null ? editable.length() : 0;
    }

    @Override // io.reactivex.functions.Predicate
    public boolean test(Object obj) {
        // Kind 4 tests an InstallationIdResult; kind 6 and every other kind expect a Boolean, sent
        // to g and A respectively.
        switch (this.kind) {
            case 4:
                return InAppMessageStreamManager.q((InstallationIdResult) obj);
            case 6:
                return InAppMessageStreamManager.g((Boolean) obj);
            default:
                return InAppMessageStreamManager.A((Boolean) obj);
        }
    }

    @Override // io.reactivex.functions.Function
    public Object apply(Object obj) {
        // Kinds 0, 16 and 19 compute the result here; the others delegate to a static helper or a
        // collection factory.
        switch (this.kind) {
            case 0:
                return ((CampaignImpression) obj).getCampaignId();
            case 10:
                return InAppMessageStreamManager.z((Throwable) obj);
            case 15:
                return InAppMessageStreamManager.b((CampaignProto.ThickContent) obj);
            case 16:
                // Returns an iterator over the Iterable; an input that is not Iterable fails the
                // cast.
                return ((Iterable) obj).iterator();
            case 19:
                String str = (String) obj;
                // A non-empty string that MediaType.g fully accepts is returned as is. Anything
                // else, the empty string included, is quoted: the empty string comes back as two
                // quote characters.
                if (MediaType.g.n(str) && !str.isEmpty()) {
                    return str;
                }
                // Length plus 16 leaves room for the two quotes and a few escapes; the builder
                // grows if more are needed.
                StringBuilder sb = new StringBuilder(str.length() + 16);
                sb.append('\"');
                for (int i = 0; i < str.length(); i++) {
                    char charAt = str.charAt(i);
                    // Only carriage return, backslash and double quote get a backslash. For
                    // example, if x"y takes this path it becomes "x\"y" with outer quotes, while a
                    // newline is copied unescaped.
                    if (charAt == '\r' || charAt == '\\' || charAt == '\"') {
                        sb.append('\\');
                    }
                    sb.append(charAt);
                }
                sb.append('\"');
                return sb.toString();
            case 20:
                return ImmutableMultiset.m((Collection) obj);
            case 21:
                return ((MessagingClientEventExtension) obj).toByteArray();
            default:
                // Any unlisted kind, for example 17, treats the input as a Collection and passes
                // it to Multimaps.a.
                return Multimaps.a((Collection) obj);
        }
    }

    @Override // androidx.core.view.OnApplyWindowInsetsListener
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        // Both branches pad the view by the system bar insets and return the same insets object,
        // so callers receive them unchanged; they differ only in which activity's static field
        // they read.
        switch (this.kind) {
            case 24:
                int i = ScanForPay_Activity.ZERO;
                Insets insets = windowInsetsCompat.getInsets(WindowInsetsCompat.Type.systemBars());
                view.setPadding(insets.left, insets.top, insets.right, insets.bottom);
                return windowInsetsCompat;
            default:
                int i2 = Scanner_Activity.ZERO;
                Insets insets2 = windowInsetsCompat.getInsets(WindowInsetsCompat.Type.systemBars());
                view.setPadding(insets2.left, insets2.top, insets2.right, insets2.bottom);
                return windowInsetsCompat;
        }
    }
}
