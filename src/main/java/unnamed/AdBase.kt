package unnamed

open class AdBase(var name: String?, var title: String?, var adId: String?, var localValue: String?)
