package repository

import app.listeners3.GaldeNorAccountSocialChannel
import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.functions.Supplier

/**
 * A social channel of the profile saved as it now is, made when subscribed; [kind] 10: the
 * channel (switched off by the profile screen) is sent to api.updateChannel.
 */
class ConnectSocialChannelCall(
    private val repository: AuthRepositoryImpl,
    private val upUuid: String,
    private val channel: GaldeNorAccountSocialChannel,
    private val kind: Int,
) : Supplier<SingleSource<out Any>> {

    override fun get(): SingleSource<out Any> = when (kind) {
        10 -> repository.api.updateChannel(upUuid, channel.getId(), channel)
        else -> throw IllegalArgumentException("ConnectSocialChannelCall kind $kind")
    }
}
