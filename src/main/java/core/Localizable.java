/*
 * Callback each Localization listener implements to refresh its texts for the new language.
 */
package core;

public interface Localizable {
    void onLanguageChanged(String language);
}
