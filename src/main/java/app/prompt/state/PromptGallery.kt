package app.prompt.state

/**
 * What the prompt generator gallery shows under the tab chosen: the local album, or the search
 * state of DeviantArt, Unsplash or Google.
 */
interface PromptGallery
