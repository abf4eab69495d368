/*
 * Builds a mutable option set for a capture target and turns it into a config object. Mode 1 fills
 * the options at construction: it insists the target class option is CaptureTarget and gives the
 * target a generated name if none is set. Every other mode starts empty. create builds an empty
 * provider and registers, on the given binding, a UserUpRequest that holds it. toConfig builds
 * whatever the options hold at call time through ConfigUtils and wraps the result in a
 * CompositeCallback.
 */
package camera.control;

import repository.UserUpRequest;

import app.media.compat.CompositeCallback;

import core.CaptureTarget;
import core.ConfigBuilder;

import target.TargetConfig;

import config.ConfigOption;
import config.ConfigUtils;
import config.MutableConfig;
import config.MutableOptions;
import config.TransactionDetailsBindingBase;

import java.util.UUID;

public final class CameraConfigProvider implements ConfigBuilder {
    public final MutableOptions parameters;

    public CameraConfigProvider(int mode) {
        switch (mode) {
            case 1:
                this.parameters = MutableOptions.create();

                ConfigOption targetClassKey = TargetConfig.OPTION_TARGET_CLASS;
                Class targetClass = null;
                try {
                    // A missing option shows up as IllegalArgumentException, which is treated the
                    // same as an unset value.
                    targetClass = (Class) this.parameters.retrieveValue(targetClassKey);
                } catch (IllegalArgumentException e) {
                    // Option not set yet.
                }
                // Only a class other than CaptureTarget is rejected; null or CaptureTarget leads
                // to CaptureTarget being written.
                if (targetClass != null && !targetClass.equals(CaptureTarget.class)) {
                    throw new IllegalArgumentException("Invalid target class configuration for " + this + ": " + targetClass);
                } else {
                    this.parameters.insertValue(TargetConfig.OPTION_TARGET_CLASS, CaptureTarget.class);
                }
                ConfigOption targetNameKey = TargetConfig.OPTION_TARGET_NAME;
                Object targetName = null;
                try {
                    targetName = this.parameters.retrieveValue(targetNameKey);
                } catch (IllegalArgumentException e) {
                    // Option not set yet.
                }
                if (targetName == null) {
                    // The name is core.CaptureTarget, a dash and a random UUID, so providers built
                    // in mode 1 get different names.
                    targetName = CaptureTarget.class.getCanonicalName() + "-" + UUID.randomUUID();
                    this.parameters.insertValue(TargetConfig.OPTION_TARGET_NAME, targetName);
                }
                return;
            default:
                this.parameters = MutableOptions.create();
        }
    }

    public static CameraConfigProvider create(TransactionDetailsBindingBase config) {
        CameraConfigProvider provider = new CameraConfigProvider(0);
        config.addListener(new UserUpRequest(provider, 8, config));
        return provider;
    }

    @Override
    public MutableConfig getMutableConfig() {
        // Always throws a NullPointerException.
        throw null;
    }

    public CompositeCallback toConfig() {
        return new CompositeCallback(ConfigUtils.build(this.parameters), 3);
    }
}
