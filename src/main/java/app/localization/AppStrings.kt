/*
 * Builds the app's English text as one eagerly constructed LocalizedStrings value and exposes it
 * through a single shared object. The value is a nested tree: each argument is a per-screen or
 * per-feature group such as Dashboard, Exercise or Subscription, and each group holds only string
 * literals passed by position. No logic runs here; the work is the order and grouping of the
 * arguments. Some texts carry angle-bracket tokens such as <time>, <actual> and <total>, along
 * with <b> tags. These stay as literal characters, because nothing in this object replaces them.
 * Readers get the tree from the one field and take each string from the group and slot it was
 * passed into.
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

/**
 * As a Kotlin object, AppStrings is a single instance created when its class is first initialized.
 * The whole LocalizedStrings tree is therefore built once, the first time any caller touches it,
 * and every later access returns that same reference. All the group constructors run together
 * during that first initialization, so a constructor that throws stops AppStrings from being
 * created at all. Because every argument below is positional, inserting, removing or reordering
 * one literal moves all later literals in that group into different parameters. Repeated texts,
 * such as "Cool-down walk" appearing twice in Generic, each fill their own slot, so deleting one
 * duplicate shifts the rest.
 */
object AppStrings {

    @JvmField
    val localizedStrings = LocalizedStrings(
        AllPlans(
            "Choose the plan that matches your diagnosis. If you are unsure, consult with a healthcare professional first.",
            "Running injuries", "Prevention", "Available Plans"
        ),
        TorreRa("Let's find the right plan for you.", "Are you currently injured?", "Welcome,"),
        Assessment(
            "Don't show again", "Answer the following 3 questions to save your workout.",
            "<b>IMPORTANT:</b> Skipping this step will result in losing your progress.",
            "Finish assessment to save progress!"
        ),
        AssessmentQuestionnaire(
            "Easy", "Hard", "Too hard", "Moderate", "What does it mean?",
            "How difficult was the session?", "Effort level", "Very easy", "Very hard", "How to decide",
            "Did your symptoms increase significantly during or after the session?", "Pain check"
        ),
        BodyMap("Where is your injury? Select what best suits your case.", "Let\u2019s find your plan!"),
        BodyPart(
            "Ankle", "Back", "Calf", "Foot", "Heel", "Hip", "Knee", "Lower leg", "Shin", "Thigh",
            "Upper leg"
        ),
        BottomNavigationBar("My activities", "My plan", "My week"),
        CelebrationSheet(
            "You can start your daily workouts right from the main dashboard. We also suggest to take a few moments to get to know the app.",
            "Everything is ready to start your plan", "See today's activities", "See my plan", "See my first workout",
            "Welcome aboard"
        ),
        ChangePlan(
            "Free plan",
            "Here you can change your current plan. If you are not certain please consult with a healthcare professional first.",
            "Available plans", "Change plan", "Plan details",
            "If you switch plans, all the progress in your current plan will be deleted."
        ),
        CompleteStage(
            "Before completing the current stage, make sure that you meet the progression criteria:",
            "Criteria <position>", "Complete current stage", "progress to the next stage",
            "Can you perform the following workout comfortably at moderate effort level?",
            "We think you might be ready to:", "Start next stage"
        ),
        ContentDescription(
            "Completed activity", "Back", "Collapse", "Complementary workout",
            "Cool down activity", "Duration", "Edit", "Expand", "frequency", "Fundamental workout", "Level", "Reading",
            "Rest day", "Run and walk activity", "Subscription", "The video cannot be loaded due to an error.",
            "Warm up activity", "Warning", "Mobility workout", "Routine workout", "Strength workout"
        ),
        CreatingYourPlan(
            "We are setting up your plan and workout schedule for the first weeks.",
            "Creating your plan"
        ),
        Dashboard(
            "My activities", "Hi", "Learn about", "Friends & family", "Influencer", "Other",
            "Physician (MD/PT)", "Social media", "Website", "Where did you hear about us?",
            "No additional workouts left for today.", "Well done!", "From your weekly schedule",
            "Ready for the next stage?", "Take a well deserved rest.", "Rest day", "The benefits of resting",
            "Rest period", "About PRICE",
            "Acute injuries usually require 48 to 72 hours of rest and only gentle movement before starting rehab exercises. This allows the injured tissue to settle.\n\nYour rehab exercises will start once this period has passed. Using the PRICE regime during this time can be useful.",
            "The benefits of resting", "See my plan", "See my week", "Start progress test", "Today's workouts"
        ),
        Debug(
            "Debug code", "Debug mode",
            "This functionality is meant for extensive debugging of the application. Please enter the debug code in order to enable the debugging features.",
            "\ud83c\udf89 Congrats \ud83c\udf89 You have enabled the debug mode"
        ),
        DeeplinkReferral(
            "Code copied to clipboard",
            "Rethinking running injuries. With the Trailmend Injury Treatment Plans you can manage the common running injuries. No waiting time for physiotherapy.",
            "Your referral link is no longer active, ask your friend for a new one.", "Link copied to clipboard",
            "Download the Trailmend App"
        ),
        EnableReminders(
            "Activate notifications to receive a push reminder about your upcoming workouts. You can edit it later from your settings.",
            "Regular training is the key to prevent and recover from injury.", "Stay Consistent!"
        ),
        ErrorMessage(
            "Exercise not found", "Loading error. Are you connected to the internet?",
            "We couldn\u2019t connect with <store>. Please try again."
        ),
        Exercise(
            "Hold time", "Exercise instructions", "Repetition", "Repetitions", "Rest", "Exercise details",
            "Sets", "Finish workout", "Next exercise", "Exercise <actual> of <total>", "Hold", "How to",
            "No equipment needed", "No tips for this exercise", "Repetitions", "<time>s",
            "Rest <time>s after each repetition", "Rest <time>s after each set", "Set", "Sets", "Tips"
        ),
        ExpiredBottomsheet(
            "Get full access",
            "You can still access the app but you will not be able to complete any workouts. Subscribe to continue with your plan.",
            "Your access is now limited", "No, thank you"
        ),
        Feedback("What does it mean?"),
        Frequency("Daily", "<times_week>x week", "<min_times_week>-<max_times_week>x week"),
        Generic(
            "and", "Ankle and foot", "Ankle and foot strength", "Cancel", "Close", "Complete session",
            "Continue", "Cool-down", "Cool-down walk", "Cool-down walk", "Core", "Core strength", "day", "days", "Km",
            "Km", "Mi", "Miles", "Duration", "Equipment", "Error",
            "Something went wrong. We've sent a technical report and will look into it.", "Exercises", "Finish",
            "Get ready!", "Goals", "Hip", "Hip strength", "Hold to end session", "Hold to reset split",
            "Hold to go back", "Hold to skip", "Intensity", "Knee", "Knee strength", "Leg", "Leg strength", "Level",
            "Levels", "lifetime", "Make sure your email account is configured in the device", "Mark as completed",
            "min", "<min> in total", "minutes", "month", "months", "More than <number_of_days> days ago", "Next", "No",
            "No equipment", "None", "Notifications", "OK", "Pain", "No pain", "Paused", "per month", "Learn about",
            "Program", "Read less", "Read more", "Reading time", "Reload this page", "Rest day", "Run", "Save",
            "Session", "Share", "Sound", "stage", "stages", "Start session", "Submit", "Success", "Tip", "Today",
            "Try again", "Understood", "Unknown", "Vibration", "Walk", "Warm-up", "Warm-up walk", "Warm-up walk",
            "week", "weeks", "Well done!", "Mobility", "Routine", "Strength", "year", "years", "Yes", "Yesterday"
        ),
        GiveUsFeedback(
            "It's bad",
            "Thank you for your feedback. Help us improve by telling us what we could do better.",
            "Help us spread the word about effective recovery and prevention. Tap below to rate us in the <store>.",
            "Thank you!", "I like it", "It's okay", "How would you rate the app?", "Send feedback", "Give us feedback",
            "Very bad", "Love it!"
        ),
        InjuryDetails(
            "Possible causes", "When to see a doctor", "Symptoms", "Treatment and prevention",
            "This app doesn\u2019t replace a diagnosis by a medical professional. It is a certified medical device to help you recover from injury with exercise rehabilitation plans based on a pre-established diagnosis.",
            "This is not a diagnostic tool", "Keep in mind"
        ),
        IntroTour(
            "Your activities dashboard", "Find your daily exercise and reading recommendations here",
            "Got it!", "Hamstring Strength and Leg Strength", "Go one level up", "Make it harder",
            "Progress at your own speed", "Give feedback and your daily recommendations will adjust",
            "Rehabilitation plan created!", "You can change it later in the settings"
        ),
        IosNotificationsPermission(
            "Open Settings",
            "You currently have notifications turned off for this application. You can open Settings to re-enable them.",
            "Open Settings"
        ),
        MatchingPlans(
            "Your selection", "Select your injury to start your recovery.", "Full list of plans",
            "Our plans matching your selection"
        ),
        MyAccount(
            "Expires", "About full access", "You joined", "Never", "Remaining days", "Expired",
            "Unlimited", "Renews", "Restore my purchase", "My account", "Subscription",
            "<months_number> <months_word> - full access", "<months_number> <months_word> - prevention",
            "Manage my subscription",
            "Autorenewal subscription may be managed by going to subscription section of your device store.",
            "Save time and activate automatic subscription",
            "You can change or cancel your subscription in the subscription section of your mobile app store.",
            "Your payment plan", "Your account status", "1-Month Free Trial", "Upgrade for full access",
            "Subscribe for full access", "Your selected plan isn't covered by your current subscription."
        ),
        NotificationPermission(
            "Enable notifications",
            "Regular training is the key to prevent and recover from running injuries. Enable notifications to receive reminders when its time to train again.",
            "No, thank you", "Stay consistent!"
        ),
        Notifications(
            "Get a notification when it's time to workout. You can configure the time of the notification in the app settings.",
            "Workout reminders"
        ),
        Onboarding(
            "Prevent and", "Get back", "recover from", "to running.", "running injuries.", "", "With",
            "Start your", "personalized", "personal rehab.", "rehab plans.", "", "Get better.", "Prevent", "",
            "re-injury.", "Feel stronger.", "", "Pain in a different area?", "Get started",
            "Choose the plan that suits you best. If you are not certain please consult with a healthcare professional first.",
            "Available Plans"
        ),
        Permissions(
            "To grant this permission to this application, you can open Settings to enable them.",
            "You currently have location services turned off for this application. You can open Settings to enable them.",
            "You currently have notifications turned off for this application. You can open Settings to enable them.",
            "Open Settings"
        ),
        PlanDetails("Start plan", "Plan details"),
        PlanListSection("Running injuries", "Prevention"),
        PlanNextSession(
            "Consider increasing your next workout\u2019s intensity if:",
            "You could easily complete all the exercises in this workout,",
            "AND you had no significant increase in symptoms (above 3/10) during the workout or the 24 hours after.",
            "Consider keeping your next workout\u2019s intensity the same if:",
            "You had no significant increase in symptoms (above 3/10) during this workout or the 24 hours after,",
            "BUT some or all of this workout's exercises felt difficult.",
            "It\u2019s better to rest and reduce your next workout\u2019s intensity if:",
            "You experienced more than a 3/10 discomfort or pain level during this workout,",
            "OR if your symptoms worsened during the 24 hours after this workout,",
            "OR it was too difficult to complete some or all of this workout\u2019s exercises while maintaining good form.",
            "When to change the intensity of my workouts",
            "If reducing the intensity doesn\u2019t help settle your symptoms, consult a healthcare professional. The rehabilitation plan may not be suitable for you.",
            "You could complete the workout with a very easy to moderate effort and",
            "You did not develop any delayed soreness (DOMS) in response to the session.",
            "You should consider <b>increasing the intensity</b> of your next session if:",
            "You found it hard or too hard to complete the session or",
            "You developed mild delayed soreness (DOMS) in response to the training session.",
            "You should consider <b>keeping the intensity</b> of your next workout the same if:", "Learn More",
            "When to change the intensity of my workout?", "We are setting your preferences for your next session.",
            "Saving", "Make your next session easier.", "Make your next session harder.",
            "Keep your next session as it is.", "Based on your feedback, we recommend to:",
            "You should consider increasing the intensity of your next session if:",
            "You could complete the workout with a very easy to moderate effort and",
            "you did not develop any delayed soreness (DOMS) in response to the session.",
            "You should consider keeping the intensity of your next workout the same if:",
            "You found it hard or too hard to complete the session or",
            "you developed mild delayed soreness (DOMS) in response to the training session.",
            "You should consider reducing the intensity of your next session if:",
            "You found it hard or too hard to complete the session and",
            "you developed severe delayed soreness (DOMS) in response to the training session.",
            "When to change the intensity of my workouts?", "Preview", "make your next session easier",
            "Go one level down", "Make it lighter", "make your next session harder", "Go one level up",
            "Make it harder", "keep your next session as it is", "Stay on this level", "Keep it as it is",
            "You found it hard or too hard to complete the session or",
            "You developed severe delayed soreness (DOMS) in response to the training session.",
            "You should consider <b>reducing the intensity</b> of your next session if:", "Plan your next session",
            "You successfully completed today's session,", "keep up with the great energy!",
            "You successfully completed today's session", "Great work!", "Next session", "Next session",
            "You should speak to a healthcare professional if you had pain while doing the exercises.",
            "Based on your results, we recommend to:"
        ),
        PlanOverview(
            "Advance to this stage", "Back to previous stage", "Complete current stage", "Learn about",
            "Complete this stage", "Return to this stage", "Cancel", "Confirm",
            "Confirming will take you back to the selected stage. Your progress of the subsequent stages will be reset.",
            "Return to an earlier stage?", "My plan", "See today's workouts", "Stages", "Workouts", "Tips and advice",
            "Your plan:\n<text>"
        ),
        PreventionAssessment(
            "How much effort did it take to complete the workout?", "Effort level",
            "I could easily perform all exercises with good control.", "Full control",
            "I'm really tired. Completing the workout was hard work.", "Hard effort",
            "I could only perform some exercises with good control.", "Little control",
            "I'm not tired and could easily have done more.", "Little effort",
            "I could perform all exercises with good control, but achieving it wasn't easy.", "Mid control",
            "I'm tired, but I could have done a few more repetitions.", "Mid effort",
            "How well could you control the movements of the exercises?", "Technique level", "Assessment",
            "Consistency will make you stronger.", "Well done!"
        ),
        PreventionDetails(
            "How does it work?", "Prevention is multifaceted", "Plan duration", "Where to start",
            "Who can use this plan?"
        ),
        PreventionEquipmentMoreInfo(
            "This is the list of the essential equipment needed for this level's workouts.",
            "Some exercises may require additional equipment.",
            "You can also improvise, e.g. using water bottles for weights.",
            "Look out for tips in the individual exercise descriptions to learn more.", "Consider that:",
            "Essential equipment"
        ),
        PreventionMobilityAboutTrainingLoad(
            "Adjust your mobility workouts in response to your running schedule and objectives, but have in mind the following:",
            "You don't need super flexibility to stay injury-free.",
            "Overstretching can lead to injuries, so don't force the movements.",
            "It's better to do passive stretches after a run than before.",
            "We suggest doing up to 3 mobility sessions per week, but you could do more.", "Mobility training load"
        ),
        PreventionValdaRen("About training load"),
        PreventionNextLevel(
            "Advance", "Advance anyway", "Stay on current level",
            "You have trained <b>consistently</b> for <weeks> weeks at <b>level <level></b>. (At least one workout per week)",
            "You can perform <b>level <level></b> exercises with <b>full control</b>", "Requirements:", "Next level",
            "Weeks on level <level>"
        ),
        PreventionOverview(
            "About strength levels", "Advanced",
            "You're building the strength and control all runners need to run strong and injury-free.", "Add area",
            "Customize your strength training by selecting a focus area.", "Focus area", "Beginner",
            "You're new to strength training. You're building good technique and base strength for the next levels.",
            "See today's workouts", "Explore", "Elite",
            "You're training for peak performance, building strength and control beyond injury prevention.",
            "Learn more", "Recommended equipment",
            "We customize each workout, choosing from more than 100 exercises. Here are some examples:",
            "Exercises in this level", "Mobility", "Learn more", "Your strength levels", "Tips and advice"
        ),
        PreventionStrenthLevelDetails(
            "Advance to this level", "Advance to the next level",
            "Go back to this level", "min. recommended"
        ),
        PreventionUpdatingYourPlan(
            "We are adjusting your plan and upcoming weekly schedule.",
            "Updating your plan"
        ),
        PreventionWeeklyProgress(
            "You're doing great! You completed all your <workout> workouts this week.",
            "Optimize your range of motion",
            "Your schedule doesn't allow enough time for <workout> workouts. You can change your schedule.",
            "Your <workout> workouts will start next week.", "Schedule preferences",
            "You completed <completed> out of <total> <workout> workouts this week.", "Your week's progress"
        ),
        PreventionWorkoutSummary(
            "Advance to the next level",
            "It\u2019s OK for the exercises to feel hard as long as you can maintain good technique during the full workout.",
            "If a workout feels easy, increase the weight, the number of repetitions, or hold times so that it feels like a moderate effort.",
            "You\u2019re training at the right intensity.",
            "Good technique is essential! It would be best to significantly reduce the weight, repetitions, or hold times.",
            "Take your time to learn the technique. Consider reducing the weight, repetitions, or hold times until you master it.",
            "Take your time to learn the technique. Consider reducing the weight, repetitions, or hold times.",
            "If you struggled to maintain good control, consider reducing the weight, repetitions, or hold times until you master it.",
            "Keep focusing on improving your technique before you increase the weight or hold times.",
            "If you struggled to maintain good control, consider reducing the weight, repetitions, or hold times until you master it.",
            "Mobility is not about levels of progression, it's about consistency.",
            "Forcing a stretch can cause injury. Try to adjust your position if the suggested one is awkward, and only move to where you feel a gentle stretch.",
            "You're training at the right intensity.",
            "Mobility workouts should feel easy. Take care not to push or pull too hard.",
            "Make it easier by adjusting your position if the suggested one is awkward, only moving to where you feel a gentle stretch and holding on to help you balance.",
            "If you struggle to control the movements, hold on to a support to help you balance and move more slowly.",
            "Make it easier by adjusting your position if the suggested one is awkward, only moving to where you feel a gentle stretch and holding on to help you balance.",
            "Make it easier by adjusting your position if the suggested one is awkward, only moving to where you feel a gentle stretch and holding on to help you balance.",
            "Moving more slowly or holding on for balance can improve your control.",
            "Mobility workouts should feel easy. Don't force the movement; hold on for balance or move slower to improve your control.",
            "Requirements for next level",
            "It\u2019s OK for the exercises to feel hard as long as you can maintain good technique during the full workout.",
            "If a workout feels easy, increase the weight or resistance so you get tired within the recommended repetitions.",
            "You\u2019re training at the right intensity.",
            "Good technique is essential! It would be best to significantly reduce the weight, resistance, or repetitions.",
            "Take your time to learn the technique. Consider using lighter weights or resistance or doing fewer repetitions until you master it.",
            "Take your time to learn the technique. Consider reducing the weight, resistance, or repetitions.",
            "If you struggled to maintain good control, consider using slightly lighter weights or resistance or doing fewer repetitions.",
            "Keep focusing on improving your technique before you increase the weight or resistance.",
            "If you struggled to maintain good control, consider using slightly lighter weights or resistance or doing fewer repetitions.",
            "Workout summary"
        ),
        JalnoRel("Mark as read", "Article"),
        Reminders(
            "The app doesn't have alarm and reminders permission. Please grant this permission by clicking in the message below.",
            "For the reminders to work properly the app needs alarms and reminders permission. Click on this message to grant permission.",
            "Click on this message to grant permission.", "Tap on time to edit",
            "There was a problem scheduling the reminders. We will look right into it.",
            "Without permission we won't be able to send you notifications.", "We updated your preferences",
            "We will be reminding you the day of your workouts at:", "You have a workout scheduled for today.",
            "It's time to workout", "Workout notifications"
        ),
        RestorePurchase(
            "We couldn\u2019t find an active purchase linked to your account. Make sure you\u2019re using the same Google account and that your subscription has not expired. For further help contact Google Play support.",
            "We couldn\u2019t find an active purchase linked to your account. Make sure you\u2019re using the same Apple ID and that your subscription has not expired. For further help, contact Apple support.",
            "We restored your purchase, keep enjoying your full access"
        ),
        ZenveTro(
            "Repeat <reps> times", "Run-walk", "Run <time> min", "Return to running",
            "Walk <time> min"
        ),
        SelleBex(
            "Return to running", "Repeat <reps> times", "Run <time> min", "Run-and-walk Session",
            "Walk <time> min"
        ),
        SelleBexSummary(
            "Workout completed", "Effort level", "Pain check", "Total distance", "Total time",
            "Great effort! Complete the session next time to capture all your progress.",
            "Lap <current_lap>/<total_laps>", "Avg. pace", "Cool-down walk", "Extra lap", "Run", "Walk", "Warm-up walk",
            "Distance", "Time", "Cool-down walk", "<minutes> min run", "Splits", "<minutes> min walk", "Warm-up walk",
            "After a run, provide feedback about pain and effort to receive customized tips and optimize your training.",
            "If you felt more than slight discomfort, go back a level or delay running for a few weeks and focus on rehab instead.",
            "You're likely running too fast. See if completing the same session at an easier pace helps or delay running for a few weeks and focus on rehab instead.",
            "If you felt more than slight discomfort, go back a level or delay running for a few weeks and focus on rehab instead.",
            "You're likely running too fast. See if completing the same session at an easier pace helps or delay running for a few weeks and focus on rehab instead.",
            "If you felt more than slight discomfort, go back a level or delay running for a few weeks and focus on rehab instead.",
            "You're likely running too fast. See if completing the same session at an easier pace helps or delay running for a few weeks and focus on rehab instead.",
            "It looks like you\u2019re training at the right intensity.",
            "You're likely running too fast. To avoid reinjury, it's best to train at an easy pace - check whether you can speak in full sentences while you run.",
            "It looks like you\u2019re training at the right intensity.",
            "You're likely running too fast. To avoid reinjury, it's best to train at an easy pace. Repeat this session until it feels more manageable.",
            "It looks like you\u2019re training at the right intensity.",
            "You're likely running too fast. To avoid reinjury, it's best to train at an easy pace. Repeat this session until it feels more manageable.",
            "Return to running summary"
        ),
        RunningSession(
            "Discard this running session?",
            "The app needs to use the GPS to track your running session.", "Enable the GPS.", "Lap <current>/<total>",
            "Permission not granted", "The app needs access to your Location to track your running session.",
            "Enable access to your Location.", "Unknown error obtaining your location", "Location error",
            "It's not possible to start the running session without <b>precise</b> location permission. <b>Click here to grant the permission.</b>",
            "Next: <type> <duration> min", "Get a notification when your running session is active.", "Running session",
            "Running session information", "Pause", "Session paused", "Resume", "Your session just started...",
            "Running Session", "of <total_min> min", "Program completed", "Total distance", "Total time"
        ),
        LorraDor(
            "Be guided by cues.", "Alerts",
            "The app needs the notification's permission to display the running session in the lock screen.",
            "Missing permission", "Follow your session better with live notifications. <b>Enable notifications</b>.",
            "Session settings", "Set your configuration.", "Units display"
        ),
        TortaLin(
            "Cancel", "Reset to default", "Save", "Update", "Good to know", "Schedule at least",
            "1 day of 10 minutes between your long workout days", "1 rest day between your long workout days",
            "2 days of 60min and 1 day of 30min",
            "The minimum training time is set to 10 min, because some stages of your recovery will benefit from short daily routines",
            "minimum training time is set to 10 min",
            "Selecting more time to train allows for a more balanced plan schedule",
            "Selecting more time to train allows for a more balanced plan schedule",
            "We are adapting your plan and optimizing the workout frequency.", "Updating your preferences",
            "We updated your preferences and applied them to your plan", "Keep editing", "Reset",
            "All changes made will be discarded, are you sure to reset your preferences?", "Reset to default",
            "How many minutes on <day>?", "Tap the day you want to edit and set the time.", "Edit your preferences"
        ),
        Settings(
            "About us",
            "We collect user and event data during the use of the app that helps us understand how the app is being used and how we can improve the overall In-App experience.",
            "The information collected includes: number of users and App session, session duration, operating systems, device models, geography, first App launch, App opens and App updated.",
            "All data is deleted latest after 14 months after it has been collected.",
            "We only analyse data on an aggregate level for the purpose of app improvements.",
            "Analytics Data Collection", "Change my plan", "Contact us", "Contact us",
            "The app collects crashlytics data, this is purely technical data that helps our developers improve the app. By disabling it we won't get any technical information coming from the execution of your app.",
            "The crashlytics data collected does not contain any personal information.", "Crashlytics data collection",
            "Days on plan",
            "Find the terms & conditions for the use of our app here. And learn about what data we collect for which purpose and your rights in the data privacy policy.",
            "Legal notices", "License", "My account", "My reminders", "Not now", "Oss licenses", "Privacy policy",
            "Redeem code", "My reminders", "Research references", "Share my tracking ID", "Connect with us:",
            "Terms and conditions", "Settings", "Version", "Your plan"
        ),
        SettingsReferralCode(
            "Copy", "<b><count> runners</b> have joined thanks to your recommendation.",
            "How does it work?", "Invite your friends to install the app by sharing your unique link or referral code.",
            "Your friends will get their <b>first month free</b> by installing the App via your link or using your code.",
            "The invited person (your friend) must be a new App user to claim the first month for free. This referral offer cannot be combined with other promotions.",
            "Friend referral program", "Invite your friends and gift them 1 free month"
        ),
        SplashScreen(
            "Current app version:",
            "The app needs to be updated. Please visit the store and update the app:", "Minimum app version required:",
            "Maintenance", "Our services are on maintenance at the moment. Please try again later."
        ),
        StartActivityWarning(
            "Close", "You already did <activity_title> today",
            "You've completed <completed_activity_title> today. We don't recommend doing <start_activity_title> the same day",
            "We don't recommend doing <start_activity_title> the same day as <excluded_activities>", "Go back",
            "<rest_days> full day(s)",
            "You did <activity_title> on <week_day>. We recommend resting at least <rest_days> full day(s) to do this activity again.",
            "on <week_day>", "or",
            "<activity_title> is scheduled for today. Please, start this activity from today's schedule instead.",
            "Start anyway", "Before you continue,\nkeep in mind..."
        ),
        StartPlan("Plan details", "Start your plan"),
        Status("Completed", "In progress", "Skipped"),
        Subscription(
            "Looks like you already purchased this subscription. You can restore your purchase in Settings > My Account",
            "Something went wrong. We've sent a technical report and will look into it.",
            "There was a connection error. Make sure you are connected to the internet.",
            "The operation is already in progress. Please wait.",
            "The purchase has been initiated. Please follow the instructions from <store> to finalise the payment."
        ),
        SubscriptionPlans(
            "You can cancel your subscription at any time. It continues until cancelled. You will only be charged after confirming your subscription in the next step.",
            "Most popular",
            "This offer is valid for the first 12 months. You can cancel your subscription at any time. It continues until cancelled. You will only be charged after confirming your subscription in the next step.",
            "This offer is valid for the first 12 months.", "Until April 30th", "Kickstart your season",
            "Select your subscription", "Subscribe"
        ),
        SubscriptionSuccessBottomsheet(
            "Your subscription is confirmed", "Congratulations! You're all set",
            "You now have full access to all workouts and app features included in your plan.", "Let's start"
        ),
        Subscriptions(
            "Promo code", "Type your promo code here", "Apply code", "Delete code",
            "Do you have a promo code?",
            "You can cancel your subscription at any time. It continues until cancelled. You will be charged only after confirming your subscription in the next step.",
            "There was an error loading the promotion for promo code <promoCode>. Please try again later.",
            "There is no active promotion for code <promoCode>.", "Choose between the following subscription options.",
            "Select your subscription", "Upgrade your subscription", "Subscribe", "Apply promo code", "Promo code:",
            "\ud83c\udf89 Congrats \ud83c\udf89 Now you have full access to the app for <period>.",
            "We couldn\u2019t refresh your subscription. Please try again.", "Not now"
        ),
        Teaser(
            "Start my plan", "Evidence-based training", "Workouts adjusted to your level",
            "Personalize your training schedule",
            "By continuing, I agree to the terms & conditions and acknowledge the privacy policy.",
            "terms & conditions", "privacy policy", "Improve your strength, mobility and movement patterns.",
            "This prevention plan is free. To access a rehab plan you need to upgrade to a paid subscription.",
            "Prevent running injuries", "Continue", "Personalized workouts curated from over <b>900 exercises</b>",
            "Train and progress at <b>your own speed</b>", "Your access to high-quality sports physiotherapy",
            "See subscription options in the next step", "Get full access to <b>all plans</b>", "Get full access",
            "Only access to <b>prevention training</b>", "Continue your training", "Start my plan",
            "Explore the full plan", "Access the first week of workouts",
            "Personalized exercises with detailed video and text instructions",
            "By continuing, I agree to the terms & conditions and acknowledge the privacy policy.",
            "terms & conditions", "privacy policy", "Explore the app and complete your first workouts.",
            "No payment required.", "Try <duration> days for free", "Continue free trial",
            "Your subscription gives you access to all training plans", "Select your subscription",
            "Subscribe to continue your plan"
        ),
        Timer(
            "Exercise completed", "Go", "Hold", "Next rep", "Pause", "Play", "Rep <actual> of <total>",
            "Reset set", "Rest", "Set <actual> of <total>"
        ),
        UpdatingYourPlan(
            "We are setting up your plan and workout schedule.", "Updating your plan",
            "We updated your preferences."
        ),
        UpdatingYourSubscription(
            "We are setting up your plan and workout schedule.",
            "Updating your subscription"
        ),
        UpgradeSubscription(
            "Current",
            "To access the rehab plan you need to upgrade your subscription to <b>Full access</b>",
            "Prevention + all rehab plans", "Full access", "See upgrade options", "Prevention", "Not now",
            "Upgrade for full access", "We are creating your plan and weekly schedule.",
            "We are adjusting your plan access.", "Upgrade"
        ),
        WeekSchedule(
            "We've improved your plan in this version. Your week's schedule has been updated.",
            "You completed your fundamental workout!", "This is a fundamental workout - try not to miss it",
            "This is a fundamental workout for your progress",
            "We build your plan week\nby week based on your\nprogress.",
            "Nice! You've completed your mobility workout!",
            "You\u2019ve missed this workout. Try to do at least two mobility workouts per week.",
            "Mobility workouts ensure that you can move without restriction.", "My week",
            "Nice! You've had a rest day.", "Rest days are important. Training too often can harm you.",
            "Nice! You've completed your workout!", "This workout is important - try not to miss it",
            "Routine workouts help reduce pain and improve movement", "Nice! You've completed your run/walk session!",
            "You've missed your run. Don't worry, you can do it later.",
            "Run-walk sessions prepare your body for continuous running.", "Start",
            "Nice! You've completed your strength workout!",
            "You\u2019ve missed this workout. Having a strong body can help prevent injuries.",
            "These workouts develop the strength and control needed for your sport", "Subscribe now",
            "Get full access to continue with your rehab plan.", "Week schedule",
            "We don't recommend doing this activity the same day as <other_activity>",
            "This activity is scheduled too soon. We recommend resting at least <rest_days> days before doing this activity again.",
            "Week"
        ),
        Weekday(
            "F", "M", "S", "T", "T", "W", "Friday", "Monday", "Saturday", "Sunday", "Thursday", "Tuesday",
            "Wednesday", "Fri", "Mon", "Sat", "Sun", "Thu", "Tue", "Wed"
        ),
        DordeNor(
            "Why are you asking me this?",
            "Some injuries require you to rest a few days before starting your exercises. This information will help us to suggest an optimal schedule for your rehab.",
            "Start your rehab safely!", "When did you get injured?", "Let's get started"
        ),
        Workout(
            "Complementary workout", "Workout details",
            "All exercises should be performed in the pain free range only, so don't try and push through pain.",
            "Workout", "Fundamental workout", "Mark as completed", "Start the workout"
        ),
        WeltaRio(
            "Take a break. The exercise starts in:", "Take a break.", "Next up...",
            "When you are ready, tap play to start.", "tap play to start.", "Get ready...",
            "Exercise <index> of <total>"
        ),
        WeltaRioMore(
            "Quit workout", "Resume", "Skip exercise", "Sound effects",
            "Be guided through audio cues.", "More Options"
        )
    )
}
