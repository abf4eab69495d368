/*
 * Keeps a stored counter per campaign in user extra info. fetchCampaignIds publishes the campaign
 * ids into a state flow. syncCampaignCounters waits for that flow to hold ids, then raises and
 * saves each campaign's counter.
 */
package app.bills.flow

import app.freemium.domain.FreemiumRepository
import extrainfo.UserExtraInfoManager
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first

class CampaignCounterSync(
    private val counterRepository: UserExtraInfoManager,
    private val campaignApi: FreemiumRepository,
){
    /**
     * Latest counter value per campaign id, filled only by syncCampaignCounters.
     */
    val counters = mutableMapOf<Long,Long>()
    private val countersFlow : MutableStateFlow<List<Long>?> = MutableStateFlow(null)


    suspend fun fetchCampaignIds(){
        campaignApi.fetchCampaigns().map { campaign ->
            campaign.campaignId
        }.let {
            countersFlow.value = it
        }
    }


    suspend fun syncCampaignCounters(){
        countersFlow.first { it != null }?.forEach { campaignId->
            val key = "CAMPAIGN_COUNTER_$campaignId"
            // A missing counter counts as 0, so the first sync stores 1.
            val value = (counterRepository.getExtraInfoAsNumber(key)?:0L)+1
            counters[campaignId] = value
            counterRepository.saveExtraInfo(key, value.toString())
        }
    }

    /**
     * The preload step of the campaign counters: fetches the campaign ids, raises each stored
     * counter and reports "campaign" through [callback].
     */
    suspend fun getCounter(callback: (String) -> Unit) {
        fetchCampaignIds()
        syncCampaignCounters()
        callback("campaign")
    }
}
