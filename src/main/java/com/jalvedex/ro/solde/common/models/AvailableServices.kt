package com.jalvedex.ro.solde.common.models

/**
 * The services a club level can offer; value is the service as the server lists it in
 * available_services.
 */
enum class AvailableServices(val value: String) {
    Aerobic("has_aerobic_studio"),
    Cycling("has_cycling_studio"),
    DrySauna("has_dry_sauna"),
    Gym("has_gym"),
    IndoorFootball("has_indoor_football"),
    IndoorPool("has_indoor_pool"),
    Jacuzzi("has_jacuzzi"),
    OutdoorPool("has_outdoor_pool"),
    OutdoorTerrace("has_outdoor_terrace"),
    PersonalTrainer("has_pt"),
    Pilates("has_pilates_studio"),
    Squash("has_squash"),
    WetSauna("has_wet_sauna"),
    Yoga("has_yoga_studio"),
    Kids("has_kids_studio")
}
