/*
 * Represents one falling particle. respawn rolls its state from the shared Params: size, scaled
 * bitmap, velocity, alpha, horizontal position and vertical start. The constructor respawns at
 * once, so a new flake is ready to use, and calling respawn again recycles it. Each flake lazily
 * creates its own Paint and random source.
 */
package app.particles;

import android.graphics.Bitmap;
import android.graphics.Paint;

import coroutines.LazyInitializer;
import kotlin.Lazy;
import app.util5.LazyFactories;

import java.util.Random;

public final class Snowflake {
    /**
     * Horizontal placement, drawn uniformly from 0 up to just under parentWidth + 1.
     */
    public double drift;
    /**
     * Despite the name, respawn stores a vertical position in pixels here, not a speed.
     */
    public double fallSpeed;
    public boolean reset;
    public int size;
    public boolean spawnFromTop;
    public final Params config;
    public final Lazy paint = LazyFactories.createUnsafeLazy(new LazyInitializer(18));
    public final Lazy randomizer = LazyFactories.createUnsafeLazy(new LazyInitializer(19));
    public int alpha = 255;
    public Bitmap bitmap = null;
    /**
     * x and y receive the sine and cosine parts of the speed along the random angle, so together
     * they form a velocity, not a position.
     */
    public double x = 0.0d;
    public double y = 0.0d;

    public Snowflake(Params particleParams) {
        this.config = particleParams;
        this.reset = true;
        respawn(null);
    }

    public final SnowflakeRandom getRandomizer() {
        return (SnowflakeRandom) this.randomizer.getValue();
    }

    /**
     * A non-null argument becomes the vertical position directly and skips the random start.
     */
    public final void respawn(Double fallSpeed) {
        this.reset = true;
        SnowflakeRandom sizeRandom = getRandomizer();
        Params config = this.config;
        int parentHeight = config.parentHeight;
        int sizeMin = config.sizeMinInPx;
        int sizeMax = config.sizeMaxInPx;
        int newSize = sizeRandom.nextInRange(sizeMin, sizeMax, true);
        this.size = newSize;
        Bitmap image = config.image;
        if (image != null) {
            this.bitmap = Bitmap.createScaledBitmap(image, newSize, newSize, false);
        }
        // Speed is interpolated between its limits by the flake's size.
        float sizeRatio = (float) (this.size - sizeMin) / (sizeMax - sizeMin);
        int speedMax = config.speedMax;
        int speedMin = config.speedMin;
        float speed = sizeRatio * (speedMax - speedMin) + speedMin;
        SnowflakeRandom angleRandom = getRandomizer();
        int angleMax = config.angleMax;
        // The angle in degrees is uniform in [0, angleMax + 1) with a random sign, so flakes tilt
        // either way. For example, angleMax 10 allows just under ±11 degrees.
        double radians = Math.toRadians(((Random) angleRandom.random.getValue()).nextDouble() * (angleMax + 1)
                * (((Random) getRandomizer().random.getValue()).nextBoolean() ? 1 : -1));
        double speedValue = speed;
        this.x = Math.sin(radians) * speedValue;
        this.y = Math.cos(radians) * speedValue;
        // Alpha is uniform over [alphaMin, alphaMax] inclusive and is copied into this flake's
        // Paint.
        this.alpha = getRandomizer().nextInRange(config.alphaMin, config.alphaMax, false);
        ((Paint) this.paint.getValue()).setAlpha(this.alpha);
        SnowflakeRandom driftRandom = getRandomizer();
        int parentWidth = config.parentWidth;
        this.drift = ((Random) driftRandom.random.getValue()).nextDouble() * (parentWidth + 1);
        if (fallSpeed != null) {
            this.fallSpeed = fallSpeed;
            return;
        }
        // A random start from 0 up to just under parentHeight + 1; with alreadyFalling this is
        // where the flake appears on screen.
        double start = this.fallSpeed = ((Random) getRandomizer().random.getValue()).nextDouble() * (parentHeight + 1);
        // Unless already falling, start above the top edge.
        if (!config.alreadyFalling) {
            // Moves the flake up so its bottom edge is above the top. For example, parentHeight
            // 1000, size 20 and a draw of 400 give -620.
            this.fallSpeed = start - parentHeight - this.size;
        }
    }
}
