/*
 * Builds the complete set of German user-interface texts as one LocalizedStrings value, held by a
 * Kotlin object and created once when that object is first initialized. The texts are grouped into
 * one constructor call per screen or feature, and each group's strings are passed by position, not
 * by name. Tokens in angle brackets, such as <store>, <time> or <actual> of <total>, and simple
 * <b> tags are stored exactly as written. Nothing in this file fills in those tokens or renders
 * the tags.
 */
package app.localization

import exakt.mobile.shared.data.strings.entities.AllPlans
import exakt.mobile.shared.data.strings.entities.TorreRa
import exakt.mobile.shared.data.strings.entities.Assessment
import exakt.mobile.shared.data.strings.entities.AssessmentQuestionnaire
import exakt.mobile.shared.data.strings.entities.BodyMap
import exakt.mobile.shared.data.strings.entities.BodyPart
import exakt.mobile.shared.data.strings.entities.BottomNavigationBar
import exakt.mobile.shared.data.strings.entities.CelebrationSheet
import exakt.mobile.shared.data.strings.entities.ChangePlan
import exakt.mobile.shared.data.strings.entities.CompleteStage
import exakt.mobile.shared.data.strings.entities.ContentDescription
import exakt.mobile.shared.data.strings.entities.CreatingYourPlan
import exakt.mobile.shared.data.strings.entities.Dashboard
import exakt.mobile.shared.data.strings.entities.Debug
import exakt.mobile.shared.data.strings.entities.DeeplinkReferral
import exakt.mobile.shared.data.strings.entities.EnableReminders
import exakt.mobile.shared.data.strings.entities.ErrorMessage
import exakt.mobile.shared.data.strings.entities.Exercise
import exakt.mobile.shared.data.strings.entities.ExpiredBottomsheet
import exakt.mobile.shared.data.strings.entities.Feedback
import exakt.mobile.shared.data.strings.entities.Frequency
import exakt.mobile.shared.data.strings.entities.Generic
import exakt.mobile.shared.data.strings.entities.GiveUsFeedback
import exakt.mobile.shared.data.strings.entities.InjuryDetails
import exakt.mobile.shared.data.strings.entities.IntroTour
import exakt.mobile.shared.data.strings.entities.IosNotificationsPermission
import exakt.mobile.shared.data.strings.entities.LocalizedStrings
import exakt.mobile.shared.data.strings.entities.MatchingPlans
import exakt.mobile.shared.data.strings.entities.MyAccount
import exakt.mobile.shared.data.strings.entities.NotificationPermission
import exakt.mobile.shared.data.strings.entities.Notifications
import exakt.mobile.shared.data.strings.entities.Onboarding
import exakt.mobile.shared.data.strings.entities.Permissions
import exakt.mobile.shared.data.strings.entities.PlanDetails
import exakt.mobile.shared.data.strings.entities.PlanListSection
import exakt.mobile.shared.data.strings.entities.PlanNextSession
import exakt.mobile.shared.data.strings.entities.PlanOverview
import exakt.mobile.shared.data.strings.entities.PreventionAssessment
import exakt.mobile.shared.data.strings.entities.PreventionDetails
import exakt.mobile.shared.data.strings.entities.PreventionEquipmentMoreInfo
import exakt.mobile.shared.data.strings.entities.PreventionMobilityAboutTrainingLoad
import exakt.mobile.shared.data.strings.entities.PreventionValdaRen
import exakt.mobile.shared.data.strings.entities.PreventionNextLevel
import exakt.mobile.shared.data.strings.entities.PreventionOverview
import exakt.mobile.shared.data.strings.entities.PreventionStrenthLevelDetails
import exakt.mobile.shared.data.strings.entities.PreventionUpdatingYourPlan
import exakt.mobile.shared.data.strings.entities.PreventionWeeklyProgress
import exakt.mobile.shared.data.strings.entities.PreventionWorkoutSummary
import exakt.mobile.shared.data.strings.entities.JalnoRel
import exakt.mobile.shared.data.strings.entities.Reminders
import exakt.mobile.shared.data.strings.entities.RestorePurchase
import exakt.mobile.shared.data.strings.entities.ZenveTro
import exakt.mobile.shared.data.strings.entities.SelleBex
import exakt.mobile.shared.data.strings.entities.SelleBexSummary
import exakt.mobile.shared.data.strings.entities.RunningSession
import exakt.mobile.shared.data.strings.entities.LorraDor
import exakt.mobile.shared.data.strings.entities.TortaLin
import exakt.mobile.shared.data.strings.entities.Settings
import exakt.mobile.shared.data.strings.entities.SettingsReferralCode
import exakt.mobile.shared.data.strings.entities.SplashScreen
import exakt.mobile.shared.data.strings.entities.StartActivityWarning
import exakt.mobile.shared.data.strings.entities.StartPlan
import exakt.mobile.shared.data.strings.entities.Status
import exakt.mobile.shared.data.strings.entities.Subscription
import exakt.mobile.shared.data.strings.entities.SubscriptionPlans
import exakt.mobile.shared.data.strings.entities.SubscriptionSuccessBottomsheet
import exakt.mobile.shared.data.strings.entities.Subscriptions
import exakt.mobile.shared.data.strings.entities.Teaser
import exakt.mobile.shared.data.strings.entities.Timer
import exakt.mobile.shared.data.strings.entities.UpdatingYourPlan
import exakt.mobile.shared.data.strings.entities.UpdatingYourSubscription
import exakt.mobile.shared.data.strings.entities.UpgradeSubscription
import exakt.mobile.shared.data.strings.entities.WeekSchedule
import exakt.mobile.shared.data.strings.entities.Weekday
import exakt.mobile.shared.data.strings.entities.DordeNor
import exakt.mobile.shared.data.strings.entities.Workout
import exakt.mobile.shared.data.strings.entities.WeltaRio
import exakt.mobile.shared.data.strings.entities.WeltaRioMore

/** German texts for all screens of the app. */
object GermanStrings {
    @JvmField
    val strings = LocalizedStrings(
        AllPlans(
            "Wähle den passenden Plan zu deiner Diagnose. Wenn du dir nicht sicher bist, konsultiere bitte zuerst einen Arzt.",
            "Laufverletzungen",
            "Prävention",
            "Verfügbare Pläne"
        ),

        TorreRa(
            "Finde den richtigen Plan für dich.",
            "Bist du aktuell verletzt?",
            "Herzlich willkommen,"
        ),

        Assessment(
            "Nicht mehr anzeigen",
            "Beantworte die folgenden 3 Fragen, um dein Training abzuspeichern.",
            "<b>WICHTIG:</b> Ohne diesen Schritt, wird dein Fortschritt nicht abgespeichert.",
            "Dein Training wird nach dem Fragebogen gespeichert!"
        ),

        AssessmentQuestionnaire(
            "Einfach",
            "Hart",
            "Zu schwer",
            "Durchschnittlich",
            "Was bedeutet das?",
            "Wie anstrengend war das Training?",
            "Anstrengung",
            "Sehr leicht",
            "Sehr schwer",
            "Mehr Infos",
            "Haben sich deine Symptome während oder nach der Sitzung deutlich verschlimmert?",
            "Schmerzcheck"
        ),

        BodyMap(
            "Wo spürst du deine Schmerzen? Wähle den betroffenen Körperteil aus.",
            "Finde den richtigen Plan für dich."
        ),

        BodyPart(
            "Sprunggelenk",
            "Rücken",
            "Wade",
            "Fuß",
            "Ferse",
            "Hüfte",
            "Knie",
            "Unteres Bein",
            "Schienbein",
            "Oberschenkel",
            "Oberes Bein"
        ),

        BottomNavigationBar(
            "Meine Workouts",
            "Mein Plan",
            "Meine Woche"
        ),

        CelebrationSheet(
            "Du kannst dein Training direkt vom Dashboard aus starten. Wir empfehlen außerdem, sich ein paar Minuten Zeit zu nehmen, um die App kennenzulernen.",
            "Dein Plan steht bereit für dich.",
            "Meine Workouts heute",
            "Mein Plan",
            "Mein erstes Workout",
            "Willkommen"
        ),

        ChangePlan(
            "Kostenlos",
            "Hier kannst du deinen Plan ändern. Wenn du nicht sicher bist, sprich bitte vorher mit deinem Arzt.",
            "Verfügbare Pläne",
            "Plan ändern",
            "Plandetails",
            "Wenn du den Plan änderst, werden deine Fortschritte in deinem jetzigen Plan gelöscht."
        ),

        CompleteStage(
            "Bevor du die Stufe abschließt, stelle sicher dass du folgende Kriterien erfüllst:",
            "Voraussetzung <position>",
            "Diese Stufe abschließen",
            "zur nächsten Stufe gehen",
            "Kannst du folgendes Training ohne Schmerzen und bei moderater Anstrengung durchführen?",
            "Wir glauben, du kannst jetzt:",
            "Zur nächsten Stufe gehen"
        ),

        ContentDescription(
            "Abgeschlossene Aktivität",
            "Zurück",
            "Kollaps",
            "Ergänzendes Workout",
            "Abkühlen",
            "Dauer",
            "Bearbeiten",
            "Erweitern",
            "Häufigkeit",
            "Grundlegendes Workout",
            "Stufe",
            "Lesen",
            "Ruhetag",
            "Geh-Lauf-Einheit",
            "Abo",
            "Das Video kann nicht geladen werden.",
            "Aufwärmen",
            "Warnung",
            "Beweglichkeits-Workout",
            "Routine-Workout",
            "Kraft Workout"
        ),

        CreatingYourPlan(
            "Wir erstellen deinen Trainingsplan für die ersten Wochen.",
            "Dein Plan wird erstellt"
        ),

        Dashboard(
            "Meine Workouts",
            "Hi",
            "Mehr Informationen",
            "Freunde oder Familie",
            "Influencer",
            "Andere",
            "Arzt oder Physio",
            "Sozialen Medien",
            "Webseite",
            "Wie hast du von uns gehört?",
            "Für heute sind keine zusätzlichen Trainingseinheiten verfügbar.",
            "Alles erledigt!",
            "Aus deinem Wochenplan",
            "Bereit für die nächste Stufe?",
            "Dein Plan sieht heute eine Pause vor.",
            "Ruhetag",
            "Warum Ausruhen wichtig ist",
            "Ruhepause",
            "PECH-Regel",
            "Akute Verletzungen erfordern normalerweise 48 bis 72 Stunden" +
                    " Ruhe und nur sanfte Bewegung, bevor du mit Reha-Übungen beginnen solltest." +
                    " Dadurch kann sich das verletzte Gewebe beruhigen.\n\n" +
                    "Danach kannst du mit den ersten Übungen starten. Die PECH-Regel kann die Erholung beschleunigen.",
            "Warum Ausruhen wichtig ist",
            "Mein Plan",
            "Meine Woche",
            "Teste deinen Fortschritt",
            "Dein Tag"
        ),

        Debug(
            "Fehlersuch-Code",
            "Fehlersuchmodus",
            "Diese Funktion dient zur gründlichen Fehlersuche in der App. Bitte gib den Debug-Code ein, um die Fehlersuch-Funkion zu aktivieren.",
            "\uD83C\uDF89 Glückwunsch! \uD83C\uDF89 Du hast den Fehlersuchmodus aktiviert!"
        ),

        DeeplinkReferral(
            "Code in Zwischenablage kopiert",
            "Behandlung von Laufverletzungen neu denken. Mit den Behandlungsplänen von Stridewell kannst du die häufigsten Laufverletzungen behandeln. Digitale Physiotherapie überall verfügbar.",
            "Der Empfehlungslink ist nicht mehr aktiv. Bitte deinen Freund dir einen Neuen zu senden.",
            "Link in Zwischenablage kopiert",
            "Stridewell App herunterladen"
        ),

        EnableReminders(
            "Aktiviere Push-Benachrichtigungen, um an zukünftige Trainings erinnert zu werden. Du kannst dein Einstellungen später wieder ändern.",
            "Regelmäßiges Training ist der entscheidend um Verletzungen vorzubeugen und rehabilitieren.",
            "Bleib dran!"
        ),

        ErrorMessage(
            "Übung nicht gefunden",
            "Verbindungsfehler. Bist du mit dem Internet verbunden?",
            "Wir konnten keine Verbindung zu <store> herstellen. " +
                    "Bitte versuche es erneut."
        ),

        Exercise(
            "Halten",
            "Übungsanleitung",
            "Wiederholung",
            "Wiederholungen",
            "Pause",
            "Übungs-Infos",
            "Durchgänge",
            "Workout abschließen",
            "Nächste Übung",
            "Übung <actual> von <total>",
            "Halten",
            "Anleitung",
            "Kein Equipment benötigt",
            "Keine Tipps für diese Übung",
            "Wiederholungen",
            "<time>s",
            "Pausiere <time>s nach jeder Wiederholung",
            "Pausiere <time>s nach jedem Durchgang",
            "Durchgang",
            "Durchgänge",
            "Tipps"
        ),

        ExpiredBottomsheet(
            " Vollen Zugang holen",
            "Du kannst weiter auf die App zugreifen, aber keine Workouts starten." +
                    " Abonniere die App, um deinen Plan fortzusetzen.",
            "Dein Zugang ist limitiert",
            " Nein, danke"
        ),

        Feedback(
            "Mehr Info"
        ),

        Frequency(
            "Täglich",
            "<times_week>x pro Woche",
            "<min_times_week>-<max_times_week>x pro Woche"
        ),

        Generic(
            "und",
            "Sprunggelenk und Fuß",
            "Sprunggelenk und Fuß",
            "Abbrechen",
            "Schließen",
            "Einheit abschließen",
            "Weiter",
            "Abkühlen",
            "Abkühlen: Gehen",
            "Abkühlen",
            "Rumpf",
            "Rumpf",
            "Tag",
            "Tage",
            "km",
            "km",
            "mi",
            "Meilen",
            "Dauer",
            "Equipment",
            "Fehler",
            "Etwas ist schief gelaufen. Wir haben einen technischen Bericht gesendet und werden uns darum kümmern.",
            "Übungen",
            "Beenden",
            "Gleich geht's los!",
            "Ziele",
            "Hüfte",
            "Hüfte",
            "Training beenden",
            "Runde wiederholen",
            "Zurück gehen",
            "Überspringen",
            "Intensität",
            "Knie",
            "Knie",
            "Bein",
            "Beinkraft",
            "Stufe",
            "Stufen",
            "Lebensdauer",
            "Stell sicher, dass dein E-Mail-Konto auf dem Gerät konfiguriert ist",
            "Als abgeschlossen markieren",
            "min",
            "Insgesamt <min>",
            "Minuten",
            "Monat",
            "Monate",
            "Vor mehr als <number_of_days> Tagen",
            "Weiter",
            "Nein",
            "Keine Ausrüstung",
            "Kein",
            "Benachrichtigungen",
            "Ok",
            "Schmerzen",
            "Kein Schmerzen",
            "Pausiert",
            "pro Monat",
            "Mehr Informationen",
            "Programm",
            "Weniger",
            "Mehr",
            "Lesedauer",
            "Seite neuladen",
            "Ruhetag",
            "Laufen",
            "Speichern",
            "Training",
            "Teilen",
            "Töne",
            "Stufe",
            "Stufen",
            "Training starten",
            "Absenden",
            "Erfolgreich",
            "Unser Tipp",
            "Heute",
            "Nochmal versuchen",
            "Verstanden",
            "Unbekannt",
            "Vibration",
            "Gehen",
            "Aufwärmen",
            "Aufwärmen: Gehen",
            "Aufwärmen",
            "Woche",
            "Wochen",
            "Gut gemacht!",
            "Mobilität",
            "Routine",
            "Kraft",
            "Jahr",
            "Jahre",
            "Ja",
            "Gestern"
        ),

        GiveUsFeedback(
            "Schlecht",
            "Danke für Dein Feedback! Dadurch hilfst du uns, die App zu verbessern.",
            "Hilf uns, Stridewell bekannter zu machen. Klick hier, um uns im <store> zu bewerten.",
            "Vielen Dank!",
            "Gut",
            "OK",
            "Wie würdest du die App bewerten?",
            "Feedback senden",
            "Dein Feedback an uns",
            "Sehr schlecht",
            "Sehr gut"
        ),

        InjuryDetails(
            "Mögliche Ursachen",
            "Wann muss ich zum Arzt?",
            "Symptome",
            "Behandlung und Vorbeugung",
            "Diese App ersetzt keine Diagnose durch einen Arzt. Die App ist ein" +
                    " zertifiziertes Medizinprodukt, das dir mit personalisierten Reha-Plänen bei der" +
                    " Erholung von Verletzungen hilft.",
            "Wir stellen keine Diagnose",
            "Bitte beachte"
        ),

        IntroTour(
            "Dein Aktivitäten-Dashboard",
            "Hier findest du deine Übungen und Infos für jeden Tag.",
            "Verstanden!",
            "Kraft für Hamstrings und Beine",
            "Eine Stufe höher gehen.",
            "Die Schwierigkeit erhöhen",
            "Du kannst das Programm in deinem eigenen Tempo absolvieren.",
            "Dein Plan wird anhand deines Feedbacks täglich angepasst.",
            "Dein Reha-Plan wurde erstellt!",
            "Du kannst ihn in den Einstellungen ändern."
        ),

        IosNotificationsPermission(
            "Einstellungen öffnen",
            "Du hast derzeit Benachrichtigungen für diese App deaktiviert. Öffne deine Einstellungen, um Benachrichtigungen zu aktivieren.",
            "Einstellungen öffnen"
        ),

        MatchingPlans(
            "Deine Auswahl",
            "Wählen die passende Verletzung aus, um mit der Reha zu starten.",
            "Alle Pläne",
            "Unsere Pläne passend zu deiner Auswahl"
        ),

        MyAccount(
            "Läuft ab am",
            "Mehr zum Abo",
            "Dabei seit",
            "Niemals",
            "Verbleibende Tage",
            "Abgelaufen",
            "Unbegrenzt",
            "Verlängert sich am",
            "Mein Abo wiederherstellen",
            "Mein Account",
            "Abo",
            "<months_number> <months_word> \u2013 voller Zugang",
            "<months_number> <months_word> \u2013 Prävention",
            "Mein Abo verwalten",
            "Das Abo kann im Abo-bereich deines App Stores verwaltet werden.",
            "Spare Zeit und aktiviere die automatische Verlängerung",
            "Du kannst dein Abo im Abobereich deines App-Stores ändern oder kündigen.",
            "Dein Zahlungsplan",
            "Abo-Status",
            "1-Monat-Abo",
            "Upgrade für vollen Zugang",
            "Abonnieren für vollen Zugang",
            "Der ausgewählte Plan ist nicht durch dein Abo abgedeckt."
        ),

        NotificationPermission(
            "Mitteilungen erlauben",
            "Regelmäßiges Training ist essenziell wenn es um Vorbeugung und Heilung von Laufverletzungen geht. Erlaube Mitteilungen, um Erinnerungen für dein Training zu erhalten.",
            "Nein, danke",
            "Bleib auf Kurs!"
        ),

        Notifications(
            "Erhalte Erinnerungen wenn ein Training ansteht. Du kannst die Uhrzeit der Mitteilung einstellen.",
            "Training-Erinnerung"
        ),

        Onboarding(
            "Vorbeugung und",
            "Zurück zum",
            "Behandlung von",
            "Laufen.",
            "Laufverletzungen.",
            "",
            "Mit",
            "Starte deine",
            "personalisierten",
            "persönliche Reha.",
            "Reha-Plänen.",
            "",
            "Erhol dich.",
            "Verhindere",
            "",
            "neue Verletzungen.",
            "Fühle dich stärker.",
            "",
            "Nichts Passendes gefunden?",
            "Loslegen",
            "Wähle den Plan, der am Besten zu dir passt. Wenn du dir nicht sicher bist, kläre deine Verletzung zuerst mit einem Arzt ab.",
            "Verfügbare Pläne"
        ),

        Permissions(
            "Öffne deine Einstellungen, um der App die notwendigen Berechtigungen zu geben.",
            "Du hast den Standortzugriff für diese App derzeit deaktiviert. Öffne deine Einstellungen, um sie zu aktivieren.",
            "Du hast Benachrichtigungen für diese App derzeit deaktiviert. Öffne deine Einstellungen, um sie zu aktivieren.",
            "Einstellungen öffnen"
        ),

        PlanDetails(
            "Plan starten",
            "Plandetails"
        ),

        PlanListSection(
            "Laufverletzungen",
            "Prävention"
        ),

        PlanNextSession(
            "Du kannst die Intensität der nächsten Einheit steigern, wenn:",
            "Du konntest alle Übungen in diesem Workout problemlos absolvieren,",
            "UND deine Symptome sich während des Workouts oder in den 24 Stunden danach nicht verschlechtert haben (über 3/10).",
            "Behalte die Workout-Intensität gleich, wenn:",
            "Deine Symptome sich während des Workouts oder in den 24 Stunden danach nicht verschlechtert haben (über 3/10).",
            "ABER dir einige oder alle Übungen schwer gefallen sind.",
            "Du sollest die Intensität der nächsten Einheit reduzieren, wenn:",
            "Du während des Workouts Schmerzen hattest (über 3/10),",
            "ODER sich deine Symptome in den 24 Stunden danach signifikant verschlechtert haben (über 3/10),",
            "ODER du Schwierigkeiten hattest einige oder alle Übungen mit guter Form zu absolvieren.",
            "Wann sollte ich die Intensität meines Trainings ändern?",
            "Kontaktiere deinen Arzt, wenn du während der Übungen Schmerzen hattest und das Reduzieren der Intensität nicht hilft. Der Rehabilitationsplan ist in diesem Fall möglicherweise nicht für dich geeignet.",
            "Du alle Übungen problemlos absolviere konntest und",
            "Du keinen Muskelkater im Anschluss an das Workout entwickelst",
            "Du kannst die <b>Intensität der nächsten Einheit steigern</b>, wenn:",
            "Dir einige der Übungen schwer gefallen sind oder",
            "Du leichten Muskelkater im Anschluss an das Workout entwickelst",
            "Behalte <b>Intensität der nächsten Einheit gleich</b>, wenn:",
            "Mehr Informationen",
            "Wann sollte ich meine Trainingsintensität anpassen",
            "Wir speichern deine Einstellung für die nächste Einheit",
            "Speichern",
            "Mach die nächste Einheit einfacher.",
            "Mach die nächste Einheit schwieriger.",
            "Wiederhole die gleiche Einheit.",
            "Auf Basis deiner Antworten empfehlen wir:",
            "Du kannst die Intensität der nächsten Einheit steigern, wenn:",
            "Die letzte Einheit sehr leicht bis moderat anstregend war",
            "du keinen Muskelkater nachdem Training hattest.",
            "Du solltest die Intensität der nächsten Einheit gleich halten, wenn:",
            "Es dir schwer gefallen ist die letzte Einheit zu beenden oder",
            "Du einen leichten Muskelkater als Reaktion auf das Training entwickelt hast.",
            "Du sollest die Intensität der nächsten Einheit reduzieren, wenn:",
            "Es dir schwer oder zu schwer gefallen ist, die letzte Einheit zu beenden und",
            "du starken Muskelkater als Reaktion auf das Training entwickelt hast.",
            "Wann sollte ich die Intensität meines Trainings ändern?",
            "Vorschau",
            "Mach die nächste Einheit leichter",
            "1 Stufe niedriger",
            "Leichter machen",
            "Mach die nächste Einheit schwerer",
            "1 Stufe höher",
            "Schwerer machen",
            "Mach die nächste Einheit genauso schwer",
            "Auf Stufe bleiben",
            "Nicht verändern",
            "Du Schwierigkeiten hattest einige oder alle Übungen mit guter Form zu absolvieren oder",
            "Du schweren Muskelkater im Anschluss an das Workouts entwickelst",
            "Du solltest die <b>Intensität der nächsten Einheit reduzieren</b>, wenn:",
            "Nächstes Training planen",
            "Du hast dein Training erfolgreich abgeschlossen,",
            "mach weiter so!",
            "Du hast dein Training erfolgreich abgeschlossen",
            "Weiter so!",
            "Nächstes Training",
            "Nächstes Training",
            "Kontaktiere deinen Arzt, wenn du während der Übungen Schmerzen hattest.",
            "Unsere Empfehlung aufgrund deiner Ergebnisse:"
        ),

        PlanOverview(
            "Zu dieser Stufe gehen",
            "Zurück zur vorherigen Stufe",
            "Aktuelle Stufe abschließen",
            "Mehr Informationen",
            "Diese Stufe abschließen",
            "Zurück zu dieser Stufe",
            "Abbrechen",
            "Weiter",
            "Du kehrst du zur ausgewählten Stufe zurück. Dein Fortschritt aus den folgenden Stufen wird zurückgesetzt.",
            "Zurück zur vorherigen Stufe?",
            "Mein plan",
            "Meine Workouts Heute",
            "Stufen",
            "Workouts",
            "Tipps und Empfehlungen",
            "Dein Plan:\n<text>"
        ),

        PreventionAssessment(
            "Wie anstrengend war das Training?",
            "Anstrengung",
            "Ich konnte alle Übungen problemlos und sauber ausführen.",
            "Sehr gut",
            "Ich bin erschöpft. Das Training war wirklich anstrengend.",
            "Schwer",
            "Einige Übungen sind mir schwer gefallen in der korrekten" +
                    " Ausführung.",
            "Schwierig",
            "Ich bin nicht erschöpft und könnte leicht härter trainieren.",
            "Leicht",
            "Ich konnte alle Übung korrekt ausführen, aber es ist mir schwer gefallen.",
            "Mittelmäßig",
            "Ich bin erschöpft, aber ich hätte noch ein paar Wiederholungen" +
                    " machen können.",
            "Mittel",
            "Wie gut konntest du die Bewegungen der Übungen ausführen?",
            "Technik",
            "Feedback",
            "Regelmäßiges Training ist der Schlüssel zum Erfolg.",
            "Gut gemacht!"
        ),

        PreventionDetails(
            "Wie funktioniert es?",
            "Prävention hat viele Facetten",
            "Plandauer",
            "Wo soll ich anfangen?",
            "Für wen ist dieser Plan geeignet?"
        ),

        PreventionEquipmentMoreInfo(
            "Folgende Liste an wesentlichem Equipment benötigst du für das Training mit diesem Plan.",
            "Für einige Übungen ist möglicherweise zusätzliches Equipment erforderlich.",
            "Du kannst das Equipment aber auch improvisieren, z.B. kannst du Wasserflaschen" +
                    " als Gewichte verwenden.",
            "Achte auch auf Tipps in den einzelnen Übungsbeschreibungen, um mehr zu erfahren.",
            "Beachte:",
            "Wesentliches Equipment"
        ),

        PreventionMobilityAboutTrainingLoad(
            "Dein Mobilitätstraining sollte auf dein Lauftraining und Ziele angepasst sein. Beachte:",
            "Du musst nicht super flexibel sein um Verletzungen vorzubeugen.",
            "Überdehnung kann zu Verletzungen führen, bitte keine Dehnung erzwingen.",
            "Es ist besser, passive Dehnübungen nach einem Lauf durchzuführen als vorher.",
            "Wir empfehlen bis zu 3 Mobilitätstrainings pro Woche. Mehr schadet" +
                    " aber auch nicht.",
            "Mehr zu Mobilitätstraining"
        ),

        PreventionValdaRen(
            "Mehr zu Trainingsbelastung"
        ),

        PreventionNextLevel(
            "Zur nächsten Stufe gehen",
            "Trotzdem zur nächsten Stufe",
            "Auf der Stufe bleiben",
            "Du hast <b>regelmäßig</b> über <weeks> Wochen hinweg auf der <b>Stufe <level></b> trainiert. (mind. einmal pro Woche)",
            "Du kannst Übungen auf der <b>Stufe <level></b> mit <b>guter Technik</b> durchführen",
            "Voraussetzungen:",
            "Nächste Stufe",
            "Wochen auf der Stufe <level>"
        ),

        PreventionOverview(
            "Über die Stufen",
            "Fortgeschritten",
            "Du baust die Kraft und Kontrolle auf, die alle Läufer brauchen, um verletzungsfrei zu laufen.",
            "Auswählen",
            "Passe dein Krafttraining individuell an, indem du einen Schwerpunktbereich auswählst.",
            "Schwerpunkt",
            "Anfänger",
            "Krafttraining ist neu für dich und du lernst die Technik und baust Kraft für die nächsten Stufen auf.",
            "Zu meinen Workouts",
            "Detailansicht",
            "Profi",
            "Du trainierst für Spitzenleistungen, das Krafttraining geht nun über die Verletzungsprävention hinaus.",
            "Mehr Infos",
            "Empfohlenes Equipment",
            "Wir stellen jedes Training individuell aus mehr als 100 Übungen zusammen." +
                    " Beispielsübungen",
            "Übungen aus dieser Stufe",
            "Mobilität",
            "Mehr Infos",
            "Deine Stufen",
            "Tipps und Empfehlungen"
        ),

        PreventionStrenthLevelDetails(
            "Zu dieser Stufe gehen",
            "Zur nächsten Stufe gehen",
            "Zurück zu dieser Stufe",
            "min. empfohlen"
        ),

        PreventionUpdatingYourPlan(
            "Wir passen deinen Trainingsplan an.",
            "Wir aktualisieren deinen Plan"
        ),

        PreventionWeeklyProgress(
            "Super! Du hast diese Woche alle deine <workout> Workouts absolviert.",
            "Verbessere deinen Bewegungsumfang",
            "Deine Einstellungen sieht nicht genügend Zeit für <workout>" +
                    " Workouts vor. Du kannst deine Einstellungen anpassen.",
            "Deine <workout> Workouts beginnen nächste Woche.",
            "Einstellungen",
            "Du hast diese Woche <completed> von <total> <workout> Workouts absolviert.",
            "Dein Fortschritt diese Woche"
        ),

        PreventionWorkoutSummary(
            "Geh zur nächsten Stufe",
            "Es ist in okay, dass das Training anstrengend ist, solange du bei allen Übungen eine gute Technik beibehalten kannst.",
            "Wenn sich ein Training leicht anfühlt, erhöhe das Gewicht, die Anzahl der Wiederholungen oder Haltezeiten, sodass du im Anschluss erschöpft bist.",
            "Es sieht so aus, als würdest du mit der richtigen Intensität trainieren.",
            "Gute Technik ist unerlässlich! Am Besten reduzierst du Gewicht, Wiederholungen oder Haltezeiten deutlich.",
            "Nimm dir die Zeit, die Technik richtig zu lernen. Reduziere das Gewicht, die Wiederholungen oder Haltezeiten bis du die Technik gut beherrschst.",
            "Nimm dir die Zeit, die Technik richtig zu lernen. Reduziere das Gewicht, die Wiederholungen oder Haltezeiten.",
            "Wenn es dir schwerfällt, die Übungen mit guter Technik auszuführen, solltest du" +
                    " etwas leichtere Gewichte verwenden, kürzere Haltezeiten oder weniger Wiederholungen" +
                    " machen.",
            "Konzentrieren Sie sich weiterhin darauf, deine Technik zu verbessern, bevor du" +
                    " Gewicht oder die Haltezeiten erhöhst.",
            "Wenn es dir schwerfällt, die Übungen mit guter Technik auszuführen, solltest du" +
                    " etwas leichtere Gewichte verwenden, kürzere Haltezeiten oder weniger Wiederholungen" +
                    " machen.",
            "Du musst nicht immer flexibler werden.",
            "Eine zu starke Dehnung kann zu Verletzungen führen. " +
                    "Passe deine Position an, wenn die vorgeschlagene Position unangenehm ist, und gehe nur leicht in die Dehnung.",
            "Es sieht so aus, als würdest du mit der richtigen Intensität trainieren.",
            "Mobilitätstraining sollte sich einfach anfühlen. Achte darauf, nicht zu stark in die Dehnung zu gehen.",
            "Machen es dir einfacher und passe deine Position an, wenn die vorgeschlagene Position unangenehm ist, und gehe nur leicht in die Dehnung.",
            "Wenn du Schwierigkeiten mit der Bewegung hast, kannst du sie langsamer " +
                    "ausführen und dich an einer Stütze festhalten für besseres Gleichgewicht.",
            "Machen es dir einfacher und passe deine Position an, " +
                    "wenn die vorgeschlagene Position unangenehm ist, und gehe nur leicht in die Dehnung.",
            "Machen es dir einfacher und passe deine Position an, wenn die vorgeschlagene Position unangenehm ist, und gehe nur leicht in die Dehnung.",
            "Langsamere Bewegungen oder sich festhalten kann helfen, die Technik zu verbessern.",
            "Mobilitätstraining sollte sich einfach anfühlen. " +
                    "Bitte nichts erzwingen.",
            "Voraussetzungen für die nächste Stufe",
            "Es ist in okay, dass das Training anstrengend ist, solange du bei allen Übungen eine gute Technik beibehalten kannst.",
            "Wenn sich ein Training leicht anfühlt, erhöhe das Gewicht oder nutze stärkeren Widerstand, sodass du innerhalb der empfohlenen Wiederholungen erschöpft wirst.",
            "Es sieht so aus, als würdest du mit der richtigen Intensität trainieren.",
            "Gute Technik ist unerlässlich! Am Besten reduzierst du das Gewicht, den Widerstand oder die Wiederholungen deutlich.",
            "Nimm dir die Zeit, die Technik richtig zu lernen. Nutze leichtere Gewichte oder geringeren Widerstand oder mache weniger Wiederholungen bis du sie gut beherrschst.",
            "Nimm dir die Zeit, die Technik richtig zu lernen. Nutze leichtere Gewichte oder geringeren Widerstand oder mache weniger Wiederholungen.",
            "Wenn es dir schwerfällt, die Übungen mit guter Technik auszuführen, solltest du etwas leichtere Gewichte, einen geringeren Widerstand nutzen oder weniger Wiederholungen machen.",
            "Konzentriere dich weiter, deine Technik zu verbessern, bevor du mit mehr Gewichten oder stärkerem Widerstand trainierst.",
            "Wenn es dir schwerfällt, die Übungen mit guter Technik auszuführen, solltest du etwas leichtere Gewichte, einen geringeren Widerstand nutzen oder weniger Wiederholungen machen.",
            "Training Zusammenfassung"
        ),

        JalnoRel(
            "Als gelesen markieren",
            "Artikel"
        ),

        Reminders(
            "Stridewell hat noch keine Erlaubnis Wecker und Erinnerungen zu senden. Tippe auf den Text unten um die Erlaubnis zu erteilen.",
            "Aktiviere Wecker und Erinnerungen in deinen Einstellungen damit wir die Erinnerungen schicken können. Tippe hier um die Erlaubnis zu erteilen.",
            "Tippe hier um die Erlaubnis zu erteilen.",
            "Tippe auf die Uhrzeit zum Bearbeiten",
            "Es gab ein Problem bei der Einstellungen deiner Benachrichtigungen.",
            "Erlaube Mitteilungen damit wir dir Erinnerungen schicken können.",
            "Wir haben deine Einstellungen angepasst",
            "Wir erinnern dich um folgende Uhrzeit an dein Training:",
            "Du hast eine Einheit für heute geplant.",
            "Es ist Zeit für dein Training",
            "Training-Erinnerung"
        ),

        RestorePurchase(
            "Wir konnten kein aktives Abo für deinen Account finden. Stelle sicher, dass du das korrekte Google Konto verwendet hast und dein Abo noch nicht abgelaufen ist. Für mehr Infos kontaktiere den Google Play Support.",
            "Wir konnten kein aktives Abo für deinen Account finden. Stelle sicher, dass du die korrekte Apple ID verwendet hast und dein Abo noch nicht abgelaufen ist. Für mehr Infos kontaktiere den Apple Support.",
            "Wir haben dein Abo wiederhergestellt, du hast wieder vollen Zugang zur App."
        ),

        ZenveTro(
            "<reps> wiederholen",
            "Lauf-Geh-Einheit",
            "Lauf <time> min",
            "Laufen & Gehen",
            "Geh <time> min"
        ),

        SelleBex(
            "Laufen & Gehen",
            "<reps> wiederholen",
            "Lauf <time> min",
            "Lauf-Geh-Einheit",
            "Geh <time> min"
        ),

        SelleBexSummary(
            "Training abgeschlossen",
            "Anstrengung",
            "Schmerzcheck",
            "Distanz",
            "Gesamtdauer",
            "Super Leistung! Schließe das gesamte Training ab beim nächsten Mal, " +
                    "um deine Fortschritte festzuhalten.",
            "Runde <current_lap>/<total_laps>",
            "ø Tempo",
            "Abkühlen: Gehen",
            "Extrarunde",
            "Laufen",
            "Gehen",
            "Aufwärmen: Gehen",
            "Distanz",
            "Zeit",
            "Abkühlen: Gehen",
            "<minutes> Min. Laufen",
            "Runden",
            "<minutes> Min. Gehen",
            "Aufwärmen: Gehen",
            "Gibt Feedback zu deinen Schmerzen und Anstrengung, um Tipps zur Trainingsoptimierung zu erhalten.",
            "Wenn du mehr als nur leichte Beschwerden verspürst, gehe " +
                    "eine Stufe zurück oder verschiebe das Laufen um ein paar Wochen und konzentriere " +
                    "dich stattdessen auf die Reha-Übungen.",
            "Wahrscheinlich läufst du zu schnell. " +
                    "Probiere die gleiche Einheit in einem leichteren Tempo zu absolvieren oder " +
                    "verschiebe das Laufen um ein paar Wochen und konzentriere " +
                    "dich stattdessen auf die Reha-Übungen.",
            "Wenn du mehr als nur leichte Beschwerden verspürst, gehe eine Stufe zurück oder verschiebe das Laufen um ein paar Wochen und konzentriere dich stattdessen auf die Reha-Übungen.",
            "Wahrscheinlich läufst du zu schnell. Probiere die gleiche Einheit in einem leichteren Tempo zu absolvieren oder verschiebe das Laufen um ein paar Wochen und konzentriere dich stattdessen auf die Reha-Übungen.",
            "Wenn du mehr als nur leichte Beschwerden verspürst, gehe eine Stufe zurück oder verschiebe das Laufen um ein paar Wochen und konzentriere dich stattdessen auf die Reha-Übungen.",
            "Wahrscheinlich läufst du zu schnell. Probiere die gleiche Einheit in einem leichteren Tempo zu absolvieren oder verschiebe das Laufen um ein paar Wochen und konzentriere dich stattdessen auf die Reha-Übungen.",
            "Es sieht so aus, als ob du mit der richtigen Intensität trainierst.",
            "Wahrscheinlich läufst du zu schnell. Um erneute Verletzungen zu vermeiden, trainiere am Besten im lockeren Tempo, sodass du beim Laufen noch in ganzen Sätzen sprechen kannst.",
            "Es sieht so aus, als ob du mit der richtigen Intensität trainierst.",
            "Wahrscheinlich läufst du zu schnell. Um erneute Verletzungen zu vermeiden, trainieren am Besten im lockeren Tempo. Wiederhole diese Einheit, bis sie dir leichter fällt.",
            "Es sieht so aus, als ob du mit der richtigen Intensität trainierst.",
            "Wahrscheinlich läufst du zu schnell. Um erneute Verletzungen zu vermeiden, trainieren am Besten im lockeren Tempo. Wiederhole diese Einheit, bis sie dir leichter fällt.",
            "Zusammenfassung"
        ),

        RunningSession(
            "Das laufende Training verwerfen?",
            "Die App verwendet GPS um deinen Lauf aufzuzeichnen.",
            "GPS aktivieren.",
            "Runde <current>/<total>",
            "Erlaubnis nicht erteilt",
            "Die App benötigt Zugriff auf deinen Standort, um den Lauf aufzeichnen zu können.",
            "Standortzugriff erlauben.",
            "Unbekannter Fehler beim Ermitteln deines Standorts",
            "Standortfehler",
            "Ohne <b>Standortzugriff</b> kann das Training nicht gestartet werden. <b>Klicke hier, um die Erlaubnis zu erteilen.</b>",
            "Als Nächstes: <type> <duration> Min.",
            "Erhalte Benachrichtigungen währen deines Trainings.",
            "Lauftraining",
            "Infos zum Lauftraining",
            "Pause",
            "Training pausiert",
            "Weiter",
            "Dein Training hat gerade begonnen ...",
            "Lauftraining",
            "von <total_min> Min.",
            "Training abgeschlossen",
            "Distanz",
            "Zeit"
        ),

        LorraDor(
            "Stelle deine Präferenzen ein.",
            "Benachrichtigungen",
            "Die App benötigt deine Erlaubnis, um dir das laufende Training auf dem Sperrbildschirm anzeigen zu können.",
            "Fehlende Berechtigung",
            "Folge deinem Training einfacher mit Echtzeit-Benachrichtigungen. " +
                    "<b>Benachrichtigungen aktivieren</b>.",
            "Einstellungen",
            "Lege deine Einstellungen fest",
            "Einheiten"
        ),

        TortaLin(
            "Abbrechen",
            "Zurücksetzen",
            "Speichern",
            "Anpassen",
            "Gut zu wissen",
            "Plane mindestens",
            "1 Tag von 10 Minuten zwischen deinen langen Trainingstagen",
            "1 Ruhetag zwischen deinen langen Trainingstagen",
            "2 Tage à 60min und 1 Tag à 30min",
            "Die Mindesttrainingszeit ist auf 10 Minuten festgelegt, um auf bestimmten Stufen deines Plans täglichen Routinen einplanen zu können",
            "Mindesttrainingszeit ist auf 10 Minuten",
            "Je mehr Zeit du auswählst desto ausgewogener können wir deine Trainingswoche planen",
            "Je mehr Zeit du auswählst desto ausgewogener können wir deine Trainingswoche planen",
            "Wir passen deinen Trainingsplan an",
            "Übernahme deiner Einstellungen",
            "Wir haben deine Einstellungen übernommen und deine Trainingswoche angepasst",
            "Weiter bearbeiten",
            "Zurücksetzen",
            "Alle Änderungen werden verworfen. Willst du deine Einstellungen zurücksetzen?",
            "Zurücksetzen",
            "Wie viel Zeit hast du am <day>?",
            "Tippe auf einen Tag und wähle aus wie viel Zeit du für dein Training hast",
            "Einstellungen bearbeiten"
        ),

        Settings(
            "Über Uns",
            "Wir sammeln Nutzer- und Ereignisdaten, die uns helfen, zu verstehen, wie du die App nutzt und wie wir die App für dich verbessern können.",
            "Wir erfassen u. a.: die Anzahl der Nutzer und App-Aufrufe, dein Gerät, den geografischen Standort sowie die Daten der ersten App-Nutzung, der App-Aufrufe und -Aktualisierungen.",
            "Alle Daten werden spätestens nach 14 Monaten gelöscht.",
            "Wir analysieren nur aggregierte Daten, um unsere App zu verbessern.",
            "Analytics-Daten",
            "Plan wechseln",
            "Kontakt",
            "Kontakt",
            "Die App sammelt Crashlytics-Daten",
            "Die Crashlytics-Daten enthalten keine personenbezogenen Daten.",
            "Crashlytics-Daten",
            "Tag",
            "Hier findest du die Nutzungsbedingungen für unsere App. In der Datenschutzerklärung erfährst du, welche Daten wir wozu sammeln und welche Rechte du hast.",
            "Rechtliches",
            "Lizenz",
            "Mein Account",
            "Mitteilungen",
            "Jetzt nicht",
            "Oss-Lizenzen",
            "Datenschutzerklärung",
            "Code einlösen",
            "Mitteilungen",
            "Forschung und Referenzen",
            "Tracking-ID freigeben",
            "Folge uns hier:",
            "Nutzungsbedingungen",
            "Einstellungen",
            "Version",
            "Dein Plan"
        ),

        SettingsReferralCode(
            "Kopieren",
            "<b><count> Läufer</b> sind dank deiner Einladung gefolgt.",
            "Wie funktioniert's?",
            "Lade deine Freunde ein, die App zu installieren, indem du ihnen deinen personalisierten Link oder Promo-Code teilst.",
            "Deine Freunde erhalten ihren <b>ersten Monat kostenlos</b>, indem sie die App über deinen Link installieren oder deinen Code einlösen.",
            "Die eingeladene Person (dein Freund) muss ein neuer App-Nutzer sein, um den ersten Monat kostenlos zu erhalten. Dieses Empfehlungsangebot ist nicht mit anderen Aktionen kombinierbar.",
            "Empfehlungsprogramm",
            "Lade Freunde ein und schenke ihnen 1 Gratismonat"
        ),

        SplashScreen(
            "Aktuelle App-Version:",
            "Die App muss aktualisiert werden. Bitte aktualisiere die App im Store:",
            "Du brauchst mindestens Version:",
            "Systemwartung",
            "Unsere Systeme werden im Moment gewartet. Bitte versuch es später noch" +
                    " einmal."
        ),

        StartActivityWarning(
            "Schließen",
            "Du hast heute schon <activity_title> absolviert",
            "Du hast <completed_activity_title> heute absolviert. Wir " +
                    "empfehlen <start_activity_title> nicht am selben Tag durchzuführen",
            "Wir empfehlen, <start_activity_title> nicht am selben Tag wie <excluded_activities> durchzuführen",
            "Zurück",
            "<rest_days> ganze Tage",
            "Du hast <activity_title> am <week_day> absolviert. Wir empfehlen mindestens <rest_days> ganze Tage Pause bevor du die gleiche Aktivität wiederholst.",
            "am <week_day>",
            "oder",
            "<activity_title> ist für heute geplant. Bitte starte <activity_title> von heute.",
            "Trotzdem starten",
            "Bevor du weitermachst, denk bitte daran..."
        ),

        StartPlan(
            "Plandetails",
            "Starte deinen Plan"
        ),

        Status(
            "Abgeschlossen",
            "Läuft",
            "Übersprungen"
        ),

        Subscription(
            "Es scheint, dass du bereits ein Abo hast. Du kannst dein Abo unter" +
                    " Einstellungen > Mein Account wiederherstellen.",
            "Etwas ist schief gelaufen. Wir haben einen technischen Bericht gesendet" +
                    " und werden ihn prüfen.",
            "Es ist ein Verbindungsfehler aufgetreten. Stelle sicher, dass du mit " +
                    "dem Internet verbunden bist",
            "Der Vorgang läuft bereits. Bitte warte einen Moment.",
            "Der Kauf wurde gestartet. Folge den Anweisungen vom <store>, um die" +
                    " Zahlung abzuschließen."
        ),

        SubscriptionPlans(
            "Du kannst dein Abo jederzeit kündigen." +
                    " Du bestätigst dein zahlungspflichtiges Abo im nächsten Schritt.",
            "Am beliebtesten",
            "Der Angebotspreis gilt für die ersten 12 Monate des Abos." +
                    " Du kannst dein Abo jederzeit kündigen." +
                    " Du bestätigst dein zahlungspflichtiges Abo im nächsten Schritt.",
            "Der Angebotspreis gilt für die ersten 12 Monate des Abos.",
            "Nur bis 30. April",
            "Mach es zu deiner Saison",
            "Wähle dein Abo aus",
            "Abonnieren"
        ),

        SubscriptionSuccessBottomsheet(
            "Dein Abo ist bestätigt.",
            "Herzliche Glückwünsch! Alles startklar",
            "Sie haben jetzt vollen Zugang zu allen Trainings- und App-Funktionen aus dem Plan.",
            "Los geht's"
        ),

        Subscriptions(
            "Aktionscode",
            "Aktionscode hier eingeben",
            "Code einlösen",
            "Code löschen",
            "Hast du einen Aktionscode?",
            "Du kannst dein Abo jederzeit kündigen. Dein Abo läuft weiter" +
                    " bis du es kündigst." +
                    " Es wird dir erst etwas berechnet, wenn du das Abo im nächsten Schritt bestätigst.",
            "Beim Einlösen des Aktionscode <promoCode> ist ein Fehler aufgetreten." +
                    " Bitte versuche es später noch einmal.",
            "Wir konnten den Aktionscode <promoCode> nicht finden.",
            "Wähle zwischen den folgenden Optionen.",
            "Wähle dein Abo aus",
            "Upgrade dein Abo",
            "Abonnieren",
            "Aktionscode einlösen",
            "Aktionscode:",
            "\uD83C\uDF89 Herzlichen Glückwunsch \uD83C\uDF89 Jetzt hast du vollen Zugriff auf die App für <period>.",
            "Wir konnten dein Abonnement nicht aktualisieren." +
                    " Bitte versuche es erneut.",
            "Nicht jetzt"
        ),

        Teaser(
            "Plan starten",
            "Evidenzbasiertes Training",
            "An dein Niveau angepasste Workouts",
            "Personalisiere deinen Trainingsplan",
            "Ich stimme den AGB zu und nehme die Datenschutzerklärung zur Kenntnis.",
            "AGB",
            "Datenschutzerklärung",
            "Verbessere deine Kraft, Beweglichkeit und Bewegungsmuster.",
            "Dieser Präventionsplan ist kostenlos. Zugang zu unseren" +
                    " Reha-Plänen bekommst du über ein kostenpflichtiges Abonnement.",
            "Laufverletzungen vorbeugen",
            "Weiter",
            "Personalisierte Workouts, zusammengestellt aus über <b>900 Übungen</b>",
            "Trainiere in <b>deinem eigenen Tempo</b>",
            "Deine App für qualitative Sportphysiotherapie",
            "Abo-Optionen im nächsten Schritt aussuchen",
            "Hol dir vollen Zugang auf <b>alle Pläne</b>",
            "Hol dir vollen Zugang",
            "Nur Zugang zum <b>Präventions-Plan</b>",
            "Setze dein Training fort",
            "Plan starten",
            "Du hast Zugriff auf den gesamten Plan",
            "Zugang zur ersten Trainingswoche",
            "Personalisierte Übungen mit ausführlichen Video- und Textanleitungen",
            "Ich stimme den AGB zu und nehme die Datenschutzerklärung zur Kenntnis.",
            "AGB",
            "Datenschutzerklärung",
            "Erkunde die App und absolviere deine ersten Workouts.",
            "Keine Zahlung erforderlich.",
            "<duration> Tage kostenlos testen",
            "Testphase fortsetzen",
            "Mit dem Abo hast du Zugriff auf alle Pläne",
            "Wähle dein Abo aus",
            "Abonniere die App, um deinen Plan fortzusetzen"
        ),

        Timer(
            "Geschafft",
            "Los",
            "Position halten",
            "Nächste Wdh.",
            "Pause",
            "Start",
            "Wdh. <actual> von <total>",
            "Erneut starten",
            "Pause",
            "Durchgang <actual> von <total>"
        ),

        UpdatingYourPlan(
            "Wir erstellen deinen neuen Trainingsplan für die Woche.",
            "Wir passen deinen Plan an",
            "Fertig - dein Plan ist angepasst."
        ),

        UpdatingYourSubscription(
            "Wir erstellen deinen Trainingsplan",
            "Wir aktualisieren dein Abo"
        ),

        UpgradeSubscription(
            "Aktuell",
            "Um Zugang zum Reha-Plan zu bekommen, musst du dein Abo auf" +
                    " <b>vollen Zugang</b> upgraden",
            "Prävention + alle Reha-Pläne",
            "Voller Zugang",
            "Deine Upgrade-Optionen",
            "Prävention",
            "Nicht jetzt",
            "Upgrade für vollen Zugang",
            "Wir erstellen deinen Trainingsplan.",
            "Wir passen deinen Zugang an.",
            "Upgrade"
        ),

        WeekSchedule(
            "Wir haben deinen Trainingsplan in dieser Version verbessert.  Wir haben deinen Wochenplan angepasst.",
            "Du hast dein grundlegendes Workout absolviert!",
            "Dies ist ein grundlegendes Training \u2013 versuche es nicht zu verpassen",
            "Dies ist ein grundlegendes Training",
            "Wir erstellen deinen Wochenplan\njede Woche basierend auf deinem\nFortschritt.",
            "Sehr gut!  Du hast dein Beweglichkeits-Workout absolviert!",
            "Du hast dein Training verpasst. Versuche, mindestens 2 Beweglichkeitstrainings pro Woche zu machen.",
            "Beweglichkeits-Workout sind wichtig für korrekte Bewegungsabläufe",
            "Meine Woche",
            "Super!  Du hattest einen Ruhetag.",
            "Ruhetage sind wichtig. " +
                    "Zu häufiges Training kann dir schaden.",
            "Sehr gut!  Du hast dein Workout absolviert!",
            "Dieses Training ist wichtig - versuche es nicht zu verpassen",
            "Regelmäßiges Training hilft, Schmerzen zu lindern und den Bewegungsablauf zu verbessern",
            "Sehr gut!  Du hast deine Lauf-Geh-Einheit absolviert!",
            "Du hast deine Lauf-Einheit verpasst. " +
                    " Keine Sorge, du kannst es nachholen",
            "Lauf-Geh-Einheiten bereiten deinen Körper auf das Laufen vor.",
            "Starten",
            "Sehr gut!  Du hast dein Krafttraining absolviert!",
            "Du hast dein Training verpasst." +
                    " Eine starke Muskulatur kann Verletzungen vorbeugen",
            "Diese Workouts entwickeln deine Kraft und Kontrolle",
            "Jetzt abonnieren",
            "Hol dir deinen Zugang, um mit dem Reha-Plan fortzufahren.",
            "Wochenplan",
            "Wir empfehlen, diese Aktivität nicht am selben Tag wie <other_activity> durchzuführen",
            "Diese Aktivität ist zu früh "
                    + "geplant. Wir empfehlen mindestens "
                    + "<rest_days> Tage Pause bevor man die "
                    + "gleiche Aktivität wiederholt.",
            "Woche"
        ),

        Weekday(
            "F",
            "M",
            "S",
            "D",
            "D",
            "M",
            "Freitag",
            "Montag",
            "Samstag",
            "Sonntag",
            "Donnerstag",
            "Dienstag",
            "Mittwoch",
            "Fr.",
            "Mo.",
            "Sa.",
            "So.",
            "Do.",
            "Di.",
            "Mi."
        ),

        DordeNor(
            "Wozu braucht ihr diese Info?",
            "Bei einigen Verletzungen musst du dich einige Tage schonen, bevor du mit den " +
                    "Übungen beginnen solltest. Diese Informationen hilft uns, den Zeitpunkt für deine" +
                    " ersten Reha-Übungen festzulegen.",
            "Starte vorsichtig in deine Reha!",
            "Wann hast du dich verletzt?",
            "Los geht's"
        ),

        Workout(
            "Ergänzendes Workout",
            "Workout-Info",
            "Geh bei den Übungen nur soweit, das sie keine Schmerzen bereiten.",
            "Workout",
            "Fundamentales Workout",
            "Als erldigt markieren",
            "Workout starten"
        ),

        WeltaRio(
            "Ruh dich kurz aus. Die Übung startet in:",
            "Ruh dich kurz aus.",
            "Nächste Übung...",
            "Wenn du bereit bist, klicke auf Play um zu starten.",
            "klicke auf Play um zu starten.",
            "Bereite dich vor...",
            "Übung <index> von <total>"
        ),

        WeltaRioMore(
            "Training beenden",
            "Weiter",
            "Übung überspringen",
            "Töne",
            "Hinweistöne während des Trainings",
            "Einstellungen"
        )
    )
}
