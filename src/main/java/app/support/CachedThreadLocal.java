/*
 * Supplies a lazily built value for each thread, chosen by an integer type code. ThreadLocal calls
 * initialValue on a thread's first get, and the switch builds the matching object: a cipher, a
 * date format, a random generator, a graphics path, a looper-bound executor or a frame timer.
 * Because each thread gets its own instance, objects unsafe to share across threads, such as
 * SimpleDateFormat and Cipher, can be reused without locking. The type is final, so one instance
 * always yields one kind of value.
 */
package app.support;

import android.graphics.Path;
import android.graphics.PathMeasure;
import android.os.Handler;
import android.os.Looper;
import android.view.Choreographer;

import java.security.GeneralSecurityException;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.Random;

import crypto.CipherFactory;

import executors.HandlerExecutor;

import frames.FrameTimer;
import frames.ReusableBuffer;

import random.RandomSink;

import time.TimeZones;

import app.util5.Auth0Utils;
import app.util5.ContextAndIndexUtils;
import app.util5.MainExecutors;

public final class CachedThreadLocal extends ThreadLocal {
    /**
     * Selects the switch branch; values outside 0 to 19, including negatives, fall to the default
     * branch.
     */
    public final int type;

    public CachedThreadLocal(int type) {
        this.type = type;
    }
    @Override
    public final Object initialValue() {
        switch(type) {
            case 0:
                return Boolean.FALSE;
            case 1:
                // Cipher lookups go through the shared CipherFactory policy, and a
                // GeneralSecurityException is rethrown unchecked, so the failure surfaces from
                // get() instead of a null cipher.
                try {
                    return CipherFactory.CIPHER.policy.getInstance("AES/CTR/NoPadding");
                } catch (GeneralSecurityException e) {
                    throw new IllegalStateException(e);
                }
            case 2:
                try {
                    return CipherFactory.CIPHER.policy.getInstance("AES/ECB/NOPADDING");
                } catch (GeneralSecurityException e) {
                    throw new IllegalStateException(e);
                }
            case 3:
                try {
                    return CipherFactory.CIPHER.policy.getInstance("AES/CTR/NOPADDING");
                } catch (GeneralSecurityException e) {
                    throw new IllegalStateException(e);
                }
            case 4:
                // Draws and discards one long so that self-seeding happens here, on the first get,
                // rather than on the caller's first draw.
                Random random = new SecureRandom();
                random.nextLong();
                return random;
            case 5:
                return new PathMeasure();
            case 6:
                return new Path();
            case 7:
                return new Path();
            case 8:
                return new float[4];
            case 9:
                return new SimpleDateFormat("yyyy:MM:dd", Locale.US);
            case 10:
                return new SimpleDateFormat("HH:mm:ss", Locale.US);
            case 11:
                return new SimpleDateFormat("yyyy:MM:dd HH:mm:ss", Locale.US);
            case 12:
                HandlerExecutor handlerExecutor;
                // The main thread gets the shared main executor, and another thread with a Looper
                // gets a new executor posting to its own Looper. A thread without a Looper stores
                // null, which is kept as that thread's value, so initialValue is not called again
                // there.
                if (Looper.myLooper() == Looper.getMainLooper()) {
                    handlerExecutor = MainExecutors.mainExecutor();
                } else if (Looper.myLooper() != null) {
                    handlerExecutor = new HandlerExecutor(
                            new Handler(Looper.myLooper()));
                } else {
                    handlerExecutor = null;
                }
                return handlerExecutor;
            case 13:
                // Reads the main-thread instance before one is made for this thread.
                Object main = FrameTimer.main;
                Choreographer instance = Choreographer.getInstance();
                Looper looper = Looper.myLooper();
                // A thread without a Looper fails here instead of storing a timer; the returned
                // value pairs the timer with its clock.
                if (looper != null) {
                    FrameTimer frameTimer = new FrameTimer(instance, Auth0Utils.createHandler(looper));
                    return ContextAndIndexUtils.plus(frameTimer, frameTimer.clock);
                }
                throw new IllegalStateException("no Looper on this thread");
            case 14:
                return new ReusableBuffer();
            case 15:
                return new RandomSink();
            case 16:
                return 0L;
            case 17:
                return new Random();
            case 18:
                // Non-lenient, so parsing rejects out-of-range fields such as day 32 instead of
                // rolling them over, and fixed to GMT whatever the device zone is.
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss 'GMT'", Locale.US);
                simpleDateFormat.setLenient(false);
                simpleDateFormat.setTimeZone(TimeZones.GMT);
                return simpleDateFormat;
            case 19:
                try {
                    return CipherFactory.CIPHER.policy.getInstance("AES/GCM/NoPadding");
                } catch (GeneralSecurityException e) {
                    throw new IllegalStateException(e);
                }
            default:
                try {
                    return CipherFactory.CIPHER.policy.getInstance("AES/GCM-SIV/NoPadding");
                } catch (GeneralSecurityException e) {
                    throw new IllegalStateException(e);
                }
        }
    }
}
