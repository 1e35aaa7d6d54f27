package app.data.welnomex

import retrofit2.Retrofit

/**
 * The firmware-update helper that DeviceSettingViewModel is given (ServiceProvider id 4); it holds
 * the app's Retrofit for the server calls.
 */
class ApiService(val retrofit: Retrofit)
