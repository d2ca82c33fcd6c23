package unnamed

interface MessageListener {
    fun onMessage(ad: AdInfoModel)
    fun onMessage(ad: AdInfoModel, key: String, value: String)
}
