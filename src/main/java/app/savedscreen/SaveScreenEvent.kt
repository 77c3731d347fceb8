package app.savedscreen

import listeners.AdLoadListener

/** Events the saved screen's view model sends back to the screen; SaveSuccess is one. */
abstract class SaveScreenEvent : AdLoadListener()
