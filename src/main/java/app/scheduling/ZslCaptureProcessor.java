/*
 * One class serving four callback interfaces; each entry point casts source and payload to the
 * types it needs, so the constructor chosen must match the method that will be called. apply turns
 * a capture result and a list of capture configs into built requests, reusing a buffered image's
 * result where it can and otherwise adjusting each config's c field. d starts one of three backend
 * requests by kind, while f and invoke forward the stored values to another object.
 */
package app.scheduling;

import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.TotalCaptureResult;
import android.media.Image;
import android.media.ImageWriter;

import app.loader.CallbackDispatcher;

import app.upplay.ServiceHolder;
import app.service.ServiceResponseCallback;

import app.callbacks3.AppConfig2;
import app.callbacks3.ResultHandler;

import ca.q_2;

import e0.u0_2;
import e0.w0_2;

import listeners.f1_2;
import listeners.k0_2;
import listeners.k1_2;
import listeners.l0_2;
import listeners.s_2;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.NoSuchElementException;

import l6.m0;

import n70.n_2;

import o6.i_2;

import app.util5.ba_2;
import app.util5.db;
import app.util5.ef_2;
import app.util5.ua_2;
import app.util5.xf_2;

import x.f0_2;
import x.j_2;
import x.q1_2;

public final class ZslCaptureProcessor implements n_2, ox.b, i_2, j0.a_2 {
    /**
     * Read only in d; apply, f and invoke ignore it, and the m0 constructor fixes it at 3.
     */
    public final int kind;
    /**
     * Forwarded unchanged to the backend calls in d and to y in invoke, compared with 0 in apply,
     * and incremented by one in f.
     */
    public final int index;

    public final Object source;
    public final Object payload;

    public ZslCaptureProcessor(Object source, int index, Serializable payload, int kind) {
        this.kind = kind;
        this.source = source;
        this.index = index;
        this.payload = payload;
    }

    public ZslCaptureProcessor(int index, m0 source, m0 payload) {
        this.kind = 3;
        this.index = index;
        this.source = source;
        this.payload = payload;
    }

    public ZslCaptureProcessor(Object source, Object payload, int index, int kind) {
        this.kind = kind;
        this.source = source;
        this.payload = payload;
        this.index = index;
    }

    @Override
    public r10.c_2 apply(Object obj) {
        f0_2 cameraSession = (f0_2) this.source;
        ArrayList list = (ArrayList) this.payload;
        TotalCaptureResult totalCaptureResult = (TotalCaptureResult) obj;
        j_2 zslControl = cameraSession.d;
        ArrayList arrayList = new ArrayList();
        ArrayList arrayList2 = new ArrayList();
        for (Object item : list) {
            l0_2 captureConfig = (l0_2) item;
            k0_2 captureConfigBuilder = new k0_2(captureConfig);
            int i = captureConfig.c;
            s_2 captureResultHolder = null;
            // Try to reuse the capture result of a buffered image
            dequeue:
            {
                // Only configs whose c equals 5 try the buffer, and only while both its d and c
                // flags are false; an empty buffer is logged and treated as no image.
                if (i == 5) {
                    q1_2 zslBuffer = zslControl.l;
                    if (!zslBuffer.d && !zslBuffer.c) {
                        w0_2 captureImageFromBuffer = null;
                        try {
                            captureImageFromBuffer = (w0_2) zslBuffer.b_2.l();
                        } catch (NoSuchElementException e) {
                            db.d("ZslControlImpl", "dequeueImageFromBuffer no such element");
                        }
                        if (captureImageFromBuffer != null) {
                            q1_2 zslBuffer2 = zslControl.l;
                            Image image = captureImageFromBuffer.getImage();
                            ImageWriter imageWriter = zslBuffer2.j;
                            if (imageWriter != null && image != null) {
                                try {
                                    imageWriter.queueInputImage(image);
                                } catch (IllegalStateException e) {
                                    db.d("ZslControlImpl", "enqueueImageToImageWriter throws IllegalStateException = " + e.getMessage());
                                    // A rejected image abandons the reuse attempt:
                                    // captureResultHolder stays null and the config falls through
                                    // to the c adjustment below, which a reused result would have
                                    // skipped.
                                    break dequeue;
                                }
                                u0_2 imageMetadata = captureImageFromBuffer.X();
                                if (imageMetadata instanceof k0.c_2) {
                                    captureResultHolder = ((k0.c_2) imageMetadata).a;
                                }
                            }
                        }
                    }
                }
            }
            if (captureResultHolder != null) {
                captureConfigBuilder.h = captureResultHolder;
            } else {
                int i5 = -1;
                // Chooses the new c: session a equal to 3 with f false gives 4 for any config;
                // otherwise c of -1 or 5 becomes 2 and other values are kept. For example a = 1, c
                // = -1 gives 2, while a = 1, c = 0 stays 0.
                if (cameraSession.a != 3 || cameraSession.f) {
                    if (i == -1 || i == 5) {
                        i5 = 2;
                    }
                } else {
                    i5 = 4;
                }
                if (i5 != -1) {
                    captureConfigBuilder.c = i5;
                }
            }
            b0.a_2 aeState = cameraSession.e;
            // index is the field, not a loop counter, so when it is 0 and both aeState flags are
            // set, every config in the list gets CONTROL_AE_MODE set to 3.
            if (aeState.b_2 && this.index == 0 && aeState.a) {
                f1_2 optionsBuilder = f1_2.j();
                Integer aeMode = 3;
                optionsBuilder.o(w.a_2.P(CaptureRequest.CONTROL_AE_MODE), aeMode);
                captureConfigBuilder.c(new w.a_2(k1_2.c(optionsBuilder), 3));
            }
            arrayList.add(xf_2.a(new vl.a_2(cameraSession, captureConfigBuilder)));
            arrayList2.add(captureConfigBuilder.d());
        }
        // Built configs reach zslControl.t once, as a single batch after the loop, and the wrapped
        // list is copied before being returned.
        zslControl.t(arrayList2);
        return new j0.n_2(new ArrayList<>(arrayList), true, ef_2.a());
    }

    @Override
    public void d(z70.a_2 observer) {
        // kind selects the request to run
        switch (this.kind) {
            case 0:
                {
                    CaptureHolder holder = (CaptureHolder) this.source;
                    String query = (String) this.payload;
                    // Each branch passes the same observer to two callback objects that differ
                    // only in their int argument.
                    ba_2.d(ua_2.c(holder.delegate.searchInbox(20, this.index, query)), new CallbackDispatcher(observer, 14), new CallbackDispatcher(observer, 15));
                    return;
                }
            case 1:
                {
                    ServiceHolder holder = (ServiceHolder) this.source;
                    Integer value = (Integer) this.payload;
                    ba_2.d(ua_2.c(holder.delegate.fetch(this.index, value)), new ServiceResponseCallback(observer, 1), new ServiceResponseCallback(observer, 2));
                    return;
                }
            default:
                {
                    // Any kind other than 0 or 1 lands here and needs an AppConfig2 source and a
                    // HashMap payload, or the casts throw ClassCastException.
                    AppConfig2 config = (AppConfig2) this.source;
                    HashMap map = (HashMap) this.payload;
                    ba_2.d(ua_2.c(config.delegate.getTransactionsPage(this.index, map)), new ResultHandler(observer, 16), new ResultHandler(observer, 17));
                    return;
                }
        }
    }

    @Override
    public Object f() {
        q_2 request = (q_2) this.source;
        gx.j_2 item = (gx.j_2) this.payload;
        ((k4.c_2) request.d).G(item, this.index + 1, false);
        return null;
    }

    @Override
    public void invoke(Object obj) {
        m0 first = (m0) this.source;
        m0 second = (m0) this.payload;
        l6.l0_2 listener = (l6.l0_2) obj;
        // Pairs with the m0 constructor: source and payload are passed in that order after index.
        listener.y(this.index, first, second);
    }
}
