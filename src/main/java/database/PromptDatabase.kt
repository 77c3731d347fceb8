package database

/** The store held by the language-identify host; it also serves prompt translation. */
interface PromptDatabase
