package app.upplay3

import app.ui.binding.SettingsOptionsBinding
import app.upplay2.UpPlayHeaderViewModel

// The daily rewards sheet's names for the views of its binding (DailyRewardsBinding hands them to
// SettingsOptionsBinding in the alphabetical order of their ids) and for the header view model's
// disposables.

val SettingsOptionsBinding.ivFirstDay get() = icon1
val SettingsOptionsBinding.ivSecondDay get() = icon3
val SettingsOptionsBinding.ivThirdDay get() = icon6
val SettingsOptionsBinding.ivFourthDay get() = icon2
val SettingsOptionsBinding.ivFifthDay get() = leadingIcon
val SettingsOptionsBinding.ivSixthDay get() = icon5
val SettingsOptionsBinding.ivSeventhDay get() = icon4
val SettingsOptionsBinding.tvFirstDay get() = label3
val SettingsOptionsBinding.tvFirstMonthDay get() = label4
val SettingsOptionsBinding.tvSecondDay get() = label7
val SettingsOptionsBinding.tvSecondMonthDay get() = label8
val SettingsOptionsBinding.tvThirdDay get() = label13
val SettingsOptionsBinding.tvThirdMonthDay get() = label14
val SettingsOptionsBinding.tvFourthDay get() = label5
val SettingsOptionsBinding.tvFourthMonthDay get() = label6
val SettingsOptionsBinding.tvFifthDay get() = label1
val SettingsOptionsBinding.tvFifthMonthDay get() = label2
val SettingsOptionsBinding.tvSixthDay get() = label11
val SettingsOptionsBinding.tvSixthMonthDay get() = label12
val SettingsOptionsBinding.tvSeventhDay get() = label9
val SettingsOptionsBinding.tvSeventhMonthDay get() = label10

val UpPlayHeaderViewModel.disposables get() = subscriptions
