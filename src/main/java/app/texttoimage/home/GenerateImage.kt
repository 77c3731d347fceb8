package app.texttoimage.home

/** Generate from the home's prompt; shouldShowAd asks for an ad first (premium users never see it). */
class GenerateImage(val shouldShowAd: Boolean) : HomeAction()
