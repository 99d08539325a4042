/*
 * Runs one deferred action on a single untyped target, casting the target to the type that the
 * kind expects. Kind 0 performs a whole request and reply exchange over a TCP socket for a
 * SocketManager.SendService, then reports parsed JSON or an error message back through that
 * service. Kinds 1 to 21 each forward to one widget, SDK or preference call. A target of the wrong
 * type for its kind fails with ClassCastException only when run executes.
 */
package com.valmenex;

import android.content.SharedPreferences;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.core.content.ContextCompat;

import com.applovin.impl.y7;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer;
import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.crashlytics.internal.metadata.UserMetadata;
import com.reyun.solar.engine.Global;
import com.reyun.solar.engine.log.Logger;
import com.reyun.solar.engine.net.socket.IListener;
import com.reyun.solar.engine.net.socket.Response;
import com.reyun.solar.engine.net.socket.SocketManager;
import com.vungle.ads.internal.VungleInitializer;
import com.vungle.ads.internal.session.UnclosedAdDetector;

import io.melrafen.offerwall.ui.melraFenMainActivity;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.net.Socket;
import java.net.SocketTimeoutException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Arrays;

import org.json.JSONObject;

public final class MultiActionRunnable implements Runnable {
    /**
     * Chooses the branch in run; 22 and every value outside 0 to 21 reach the default branch.
     */
    public final int kind;
    public final Object target;

    public MultiActionRunnable(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    /**
     * Loops because one read may return fewer bytes than asked, and stops after exactly length
     * bytes: for length 20000 it reads at most 8192, 8192, then 3616. A negative length throws
     * IOException before any read, and a stream that ends early throws EOFException. The starting
     * capacity is capped at 8192 however large the declared length is.
     */
    private static byte[] readBody(InputStream in, int length) throws IOException {
        if (length < 0) {
            throw new IOException("Invalid response length: " + length);
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream(Math.min(length, 8192));
        byte[] chunk = new byte[8192];
        int remaining = length;
        while (remaining > 0) {
            int n = in.read(chunk, 0, Math.min(chunk.length, remaining));
            if (n < 0) {
                throw new EOFException();
            }
            out.write(chunk, 0, n);
            remaining -= n;
        }
        return out.toByteArray();
    }

    public final void run() {
        switch (this.kind) {
            case 0:
                SocketManager.SendService sendService = (SocketManager.SendService) this.target;
                try {
                    // Connects on port 80 to sendService.a. The timeout from d applies to each
                    // blocking read, and a read that runs past it surfaces as
                    // SocketTimeoutException in the outer catch.
                    sendService.e = new Socket(sendService.a, 80);
                    sendService.e.setSoTimeout(sendService.d);
                    Global global = Global.ClassHolder.a;
                    global.b().getClass();
                    sendService.c = sendService.e.getOutputStream();
                    // Header: version, payload type, sequence number, payload length
                    ByteBuffer allocate = ByteBuffer.wrap(new byte[8]);
                    allocate.order(ByteOrder.BIG_ENDIAN);
                    allocate.put((byte) 2);
                    if (TextUtils.isEmpty(sendService.f)) {
                        allocate.put((byte) 1);
                    } else {
                        allocate.put((byte) 2);
                    }
                    // The static counter is shared by all sends; casting keeps its low 16 bits, so
                    // a counter value of 32768 is sent as -32768.
                    allocate.putShort((short) SocketManager.b.getAndIncrement());
                    if (TextUtils.isEmpty(sendService.f)) {
                        allocate.putInt(0);
                        sendService.c.write(allocate.array());
                    } else {
                        // The length field counts encoded bytes, not characters; getBytes uses the
                        // platform default charset, UTF-8 on Android, where "é" takes two bytes.
                        byte[] bytes = sendService.f.getBytes();
                        allocate.putInt(bytes.length);
                        sendService.c.write(allocate.array());
                        sendService.c.write(bytes);
                    }
                    sendService.c.flush();
                    Logger logger = global.b();
                    Arrays.toString(allocate.array());
                    logger.getClass();
                    InputStream inputStream = sendService.e.getInputStream();
                    byte[] header = new byte[8];
                    // readFully blocks until all 8 reply header bytes arrive, or throws
                    // EOFException; the reply uses the same layout, with the type in byte 1 and
                    // the body length in bytes 4 to 7.
                    new DataInputStream(inputStream).readFully(header, 0, 8);
                    ByteBuffer wrap = ByteBuffer.wrap(header);
                    wrap.order(ByteOrder.BIG_ENDIAN);
                    int length = wrap.getInt(4);
                    byte type = header[1];
                    // Type 3 marks a compressed body and type 2 a reply allowed to be empty; any
                    // other type is read as plain text unless the body itself looks compressed.
                    boolean isCompressed = type == 3;
                    boolean isEmptyResponse = type == 2;
                    Logger headerLogger = global.b();
                    Arrays.toString(header);
                    headerLogger.getClass();
                    // The body is read before its length is checked, so a negative length is
                    // reported through the outer catch, while length 0 yields an empty array.
                    byte[] body = readBody(sendService.e.getInputStream(), length);
                    // A body starting with the gzip magic bytes (0x1F8B) is treated as compressed
                    if (!isCompressed && length > 2 && ((body[0] << 8) | (body[1] & 255)) == 8075) {
                        isCompressed = true;
                    }
                    IListener iListener = sendService.b;
                    // Only type 2 with length 0 counts as a success without content: the listener
                    // gets a Response holding null in place of a JSON object.
                    if (isEmptyResponse && length == 0) {
                        Response response = new Response();
                        response.a = null;
                        iListener.a(response);
                        return;
                    }
                    // Any other empty reply, such as type 1 with length 0, is reported as an
                    // error.
                    if (length < 1) {
                        sendService.a("The response data less than 1");
                        return;
                    }
                    try {
                        String str;
                        if (isCompressed) {
                            str = SocketManager.a(body);
                        } else {
                            str = new String(body);
                        }
                        // An empty decoded string gives null rather than a parse error; malformed
                        // JSON throws JSONException, which is reported below with its message or a
                        // fixed fallback.
                        JSONObject json = !TextUtils.isEmpty(str) ? new JSONObject(str) : null;
                        Logger responseLogger = global.b();
                        str.getClass();
                        responseLogger.getClass();
                        IListener listener = sendService.b;
                        Response response = new Response();
                        response.a = json;
                        listener.a(response);
                    } catch (Throwable parseError) {
                        String message = parseError.getMessage();
                        Logger errorLogger = Global.ClassHolder.a.b();
                        parseError.getMessage();
                        errorLogger.getClass();
                        sendService.a(TextUtils.isEmpty(message) ? "The JSON data is illegal" : message);
                    }
                    // Runs only after a reply has reached the listener or the parse error path;
                    // the early returns skip it and rely on closing the socket in the finally
                    // block, which also closes its streams.
                    inputStream.close();
                } catch (Throwable th) {
                    // Connect, write, header and body failures all end here; a timeout is prefixed
                    // with "timeOut: " so it reads differently from other messages.
                    String message = th instanceof SocketTimeoutException ? "timeOut: " + th.getMessage() : th.getMessage();
                    Global.ClassHolder.a.b().getClass();
                    sendService.a(message);
                } finally {
                    // Closes only when both the socket and the output stream fields are set, and
                    // catches a close failure so it cannot replace the result already reported.
                    if (sendService.e != null && sendService.c != null) {
                        try {
                            sendService.e.close();
                            sendService.c.close();
                        } catch (IOException e) {
                            Logger logger = Global.ClassHolder.a.b();
                            e.getMessage();
                            logger.getClass();
                        }
                    }
                }
                return;
            case 1:
                ((TextInputLayout) this.target).d.requestLayout();
                return;
            case 2:
                UnclosedAdDetector.c((UnclosedAdDetector) this.target);
                return;
            case 3:
                UserMetadata.a((UserMetadata) this.target);
                return;
            case 4:
                // Flag 1 is SHOW_IMPLICIT, an implicit request to show the keyboard for this view;
                // the input method manager decides whether it appears.
                View view = (View) this.target;
                ((InputMethodManager) ContextCompat.getSystemService(view.getContext(), InputMethodManager.class)).showSoftInput(view, 1);
                return;
            case 5:
                VungleInitializer.b((VungleInitializer) this.target);
                return;
            case 6:
                WorkInitializer workInitializer = (WorkInitializer) this.target;
                workInitializer.getClass();
                WorkInitializerTask task = new WorkInitializerTask(workInitializer, 1);
                workInitializer.d.a(task);
                return;
            case 7:
                ((melraFenMainActivity.WebAppInterface) this.target).this$0.n.show();
                return;
            case 8:
                com.applovin.impl.sdk.b_2.a((com.applovin.impl.sdk.b_2) this.target);
                return;
            case 9:
                com.applovin.impl.sdk.network.b_2.d((com.applovin.impl.sdk.network.b_2) this.target);
                return;
            case 10:
                ((com.applovin.impl.e3) this.target).notifyDataSetChanged();
                return;
            case 11:
                com.applovin.impl.sdk.f.a((com.applovin.impl.sdk.f) this.target);
                return;
            case 12:
                com.applovin.impl.mediation.h.k((com.applovin.impl.mediation.h) this.target);
                return;
            case 13:
                ((com.applovin.impl.k2) this.target).notifyDataSetChanged();
                return;
            case 14:
                com.applovin.impl.sdk.l.b((com.applovin.impl.sdk.l) this.target);
                return;
            // commit writes synchronously on whichever thread runs this task, and its success
            // result is discarded.
            case 15:
                ((SharedPreferences.Editor) this.target).commit();
                return;
            case 16:
                com.applovin.impl.q5.e((com.applovin.impl.q5) this.target);
                return;
            case 17:
                com.applovin.impl.s4.a((com.applovin.impl.s4) this.target);
                return;
            case 18:
                com.applovin.impl.t5.h((com.applovin.impl.t5) this.target);
                return;
            case 19:
                ((com.applovin.impl.a_2) this.target).b();
                return;
            case 20:
                ((com.applovin.impl.y0) this.target).notifyDataSetChanged();
                return;
            case 21:
                y7.d((y7) this.target);
                return;
            // Also reached for any unlisted kind, so a wrong kind casts the target to z4 and
            // throws ClassCastException if it is another type.
            default:
                com.applovin.impl.z4.e((com.applovin.impl.z4) this.target);
                return;
        }
    }
}
