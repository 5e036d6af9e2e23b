/*
 * Holds the device language and converts it both ways: valuesOf turns a language code string into
 * a Language entry, and languageCmd turns an entry into the byte used in commands. The two
 * mappings are independent, so the code string and the command byte of an entry can be changed
 * separately.
 */
package com.telroto.sdk.model

/**
 * The language configuration of the TelroTo, with the method
 * {@link PublicMethod#configCommandTypeLanguage(Model.LanguageData)}.
 *
 * The {@link LanguageData#language} is returns in the function
 * {@link PublicMethodTarget#callbackLanguageData(LanguageData)}.
 *
 * @param language The language state of the TelroTo.
 */
data class LanguageData(
    var language: Language
) {

    /**
     * Codes are not unique: SIMPLIFIED_CHINESE and TRADITIONAL_CHINESE both carry "zh", so a
     * lookup by code can only reach the first of them.
     */
    enum class Language(val language: String) {
        ENGLISH("en"), SIMPLIFIED_CHINESE("zh"), ITALIAN("it"), SPANISH("es"), PORTUGUESE("pt"),
        RUSSIAN("ru"), JAPANESE("ja"), TRADITIONAL_CHINESE("zh"), GERMAN("de"), KOREAN("ko"), THAI("th"),
        ARABIC("ar"), TURKISH("tr"), FRENCH("fr"), VIETNAMESE("vi"), POLISH("pl"), DUTCH("nl"), HEBREW("iw"),
        PERSIAN("fa"), GREEK("el"), MALAY("ms"), BURMESE("my"), DANISH("da"), UKRAINIAN("uk"),
        SWEDISH("sv"), INDONESIAN("in"), CZECH("cs"), HUNGARIAN("hu"), ROMANIAN("ro"), BULGARIAN("bg"),
        CROATIAN("hr"), SLOVAK("sk"), SLOVENIAN("sl"), LATVIAN("lv"), LITHUANIAN("lt"), FINNISH("fi"),
        NORWEGIAN("nb"), ESTONIAN("et"), ICELANDIC("is");

        companion object {
            /**
             * Matches the code exactly and case-sensitively, returning the first entry in
             * declaration order; so "zh" gives SIMPLIFIED_CHINESE, and "EN" or "en-US" match
             * nothing and give ENGLISH.
             */
            @JvmStatic
            fun valuesOf(lang: String) = entries.firstOrNull { model ->
                model.language == lang
            } ?: ENGLISH  //The default value is English
        }

    }

    /**
     * Translate the [LanguageData.Language] to integer.
     * For example, [Language.ENGLISH] means 0
     */
    val languageCmd get() = when (language) {
        // Bytes follow declaration order, from ENGLISH 0 to ICELANDIC 38, but are spelled out so
        // reordering the enum does not shift them. The when is exhaustive, so a new entry must get
        // a byte here to compile.
        Language.ENGLISH -> 0
        Language.SIMPLIFIED_CHINESE -> 1
        Language.ITALIAN -> 2
        Language.SPANISH -> 3
        Language.PORTUGUESE -> 4
        Language.RUSSIAN -> 5
        Language.JAPANESE -> 6
        Language.TRADITIONAL_CHINESE -> 7  //Traditional Chinese
        Language.GERMAN -> 8
        Language.KOREAN -> 9
        Language.THAI -> 10
        Language.ARABIC -> 11
        Language.TURKISH -> 12
        Language.FRENCH -> 13
        Language.VIETNAMESE -> 14
        Language.POLISH -> 15
        Language.DUTCH -> 16
        Language.HEBREW -> 17
        Language.PERSIAN -> 18
        Language.GREEK -> 19
        Language.MALAY -> 20
        Language.BURMESE -> 21
        Language.DANISH -> 22
        Language.UKRAINIAN -> 23
        Language.SWEDISH -> 24
        Language.INDONESIAN -> 25
        Language.CZECH -> 26
        Language.HUNGARIAN -> 27
        Language.ROMANIAN -> 28
        Language.BULGARIAN -> 29
        Language.CROATIAN -> 30
        Language.SLOVAK -> 31
        Language.SLOVENIAN -> 32
        Language.LATVIAN -> 33
        Language.LITHUANIAN -> 34
        Language.FINNISH -> 35
        Language.NORWEGIAN -> 36
        Language.ESTONIAN -> 37
        Language.ICELANDIC -> 38
    }.toByte()
}
