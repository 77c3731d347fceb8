package status

/** How a result thumbnail is drawn: tinted (Active*), marked Selected, or plain. */
enum class EnabledStatus { Active, ActiveWithVariations, ActiveSelected, Selected, DisabledWithVariations, Inactive }
