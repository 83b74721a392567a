/*
 * Builds the onboarding navigation graph. When invoked with a NavGraphBuilder, it registers 25
 * routes, from INITIAL and WELCOME through four step sections to DIRECTIONS and ALL_SET, each
 * bound to a screen object wrapped in a ComposableLambdaImpl. Every screen after INITIAL is built
 * from the same StateUiModel, NavHostController and shared MutableIntState, plus some of the
 * callbacks held here. As a result, all screens read common state and navigate by route name. The
 * screens of each section share one step number, which countSteps derives from the model's step
 * list and that section's MainPage.
 */
package app.onboarding.ui;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.navigation.NavGraphBuilder;
import androidx.navigation.NavHostController;
import app.media.NavGraphRegistry;
import app.panel.ui.AppTheme;
import com.selvozo.domain.onboarding.model.StepModel;
import com.selvozo.ui.onboarding.model.StateUiModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class OnboardingNavGraph implements Function1 {
   /**
    * Model whose step list sets each section's step number; every screen except INITIAL gets this
    * same instance.
    */
   public final StateUiModel stateModel;
   /**
    * Passed, together with onWelcomeBack, to WELCOME, to each section's MainPage screen and to
    * ALL_SET.
    */
   public final Function0 onWelcomeContinue;
   public final Function0 onWelcomeBack;
   /**
    * Used as the tracker for every screen except INITIAL, the four MainPage screens, PET_NUMBER
    * and ALL_SET.
    */
   public final Function1 onEnableSecurityInfo;
   public final NavHostController navController;
   public final Function0 onPetAction;
   /**
    * Shared counter passed to every screen except INITIAL, so a change made on one screen is
    * visible on the others.
    */
   public final MutableIntState onboardingPrefs;
   public final AppTheme stepContext;
   /**
    * Not given to WELCOME, CONTACTS or the MainPage screens.
    */
   public final Function1 onValneRen;
   public final Function1 onContactsStep;
   public final Function0 onPetsDone;
   public final Function3 onUtilityOption;
   public final Function2 onPetNumberChange;
   public final Function2 onPetDescriptionChange;
   public final Function0 onSmartLockDone;
   public final Function1 onSmartLockInput;
   public final Function2 onKeyBoxChoice;
   public final Function1 onKeyBoxInput;
   public final Function2 onBuildingCodeChoice;
   public final Function1 onBuildingCodeInput;
   public final Function2 onCommunityCodeChoice;
   public final Function1 onCommunityCodeInput;
   public final Function2 onFuseBoxKnown;
   public final Function1 onFuseBoxLocation;
   public final Function2 onCommunityAccessChoice;
   public final Function1 onWaterValveLocation;
   public final Function2 onDirectionsChoice;
   public final Function1 onAllSetPrompt;
   public final Function2 onAllSetDone;
   public final Function1 onUtilityLocations;
   public final Function1 onDirections;
   public final Function0 onFinishA;
   public final Function0 onFinishB;

   public OnboardingNavGraph(
           StateUiModel stateModel,
           Function0 onWelcomeContinue,
           Function0 onWelcomeBack,
           Function1 onEnableSecurityInfo,
           NavHostController navController,
           Function0 onPetAction,
           MutableIntState onboardingPrefs,
           AppTheme stepContext,
           Function1 onValneRen,
           Function1 onContactsStep,
           Function0 onPetsDone,
           Function3 onUtilityOption,
           Function2 onPetNumberChange,
           Function2 onPetDescriptionChange,
           Function0 onSmartLockDone,
           Function1 onSmartLockInput,
           Function2 onKeyBoxChoice,
           Function1 onKeyBoxInput,
           Function2 onBuildingCodeChoice,
           Function1 onBuildingCodeInput,
           Function2 onCommunityCodeChoice,
           Function1 onCommunityCodeInput,
           Function2 onFuseBoxKnown,
           Function1 onFuseBoxLocation,
           Function2 onCommunityAccessChoice,
           Function1 onWaterValveLocation,
           Function2 onDirectionsChoice,
           Function1 onAllSetPrompt,
           Function2 onAllSetDone,
           Function1 onUtilityLocations,
           Function1 onDirections,
           Function0 onFinishA,
           Function0 onFinishB
   ) {
      this.stateModel = stateModel;
      this.onWelcomeContinue = onWelcomeContinue;
      this.onWelcomeBack = onWelcomeBack;
      this.onEnableSecurityInfo = onEnableSecurityInfo;
      this.navController = navController;
      this.onPetAction = onPetAction;
      this.onboardingPrefs = onboardingPrefs;
      this.stepContext = stepContext;
      this.onValneRen = onValneRen;
      this.onContactsStep = onContactsStep;
      this.onPetsDone = onPetsDone;
      this.onUtilityOption = onUtilityOption;
      this.onPetNumberChange = onPetNumberChange;
      this.onPetDescriptionChange = onPetDescriptionChange;
      this.onSmartLockDone = onSmartLockDone;
      this.onSmartLockInput = onSmartLockInput;
      this.onKeyBoxChoice = onKeyBoxChoice;
      this.onKeyBoxInput = onKeyBoxInput;
      this.onBuildingCodeChoice = onBuildingCodeChoice;
      this.onBuildingCodeInput = onBuildingCodeInput;
      this.onCommunityCodeChoice = onCommunityCodeChoice;
      this.onCommunityCodeInput = onCommunityCodeInput;
      this.onFuseBoxKnown = onFuseBoxKnown;
      this.onFuseBoxLocation = onFuseBoxLocation;
      this.onCommunityAccessChoice = onCommunityAccessChoice;
      this.onWaterValveLocation = onWaterValveLocation;
      this.onDirectionsChoice = onDirectionsChoice;
      this.onAllSetPrompt = onAllSetPrompt;
      this.onAllSetDone = onAllSetDone;
      this.onUtilityLocations = onUtilityLocations;
      this.onDirections = onDirections;
      this.onFinishA = onFinishA;
      this.onFinishB = onFinishB;
   }

   @Override
   public Object invoke(Object receiver) {
      // The receiver is the builder that the navigation host passes in; any other argument type
      // fails this cast.
      NavGraphBuilder builder = (NavGraphBuilder) receiver;
      // INITIAL uses a body lambda from the OnboardingComposables singleton, so it depends on none
      // of this instance's fields.
      NavGraphRegistry.composable(builder, "INITIAL", OnboardingComposables.INSTANCE.getBodyLambda());
      MutableIntState prefs = this.onboardingPrefs;
      StateUiModel state = this.stateModel;
      Function0 onContinue = this.onWelcomeContinue;
      Function0 onBack = this.onWelcomeBack;
      Function1 tracker = this.onEnableSecurityInfo;
      NavHostController nav = this.navController;
      Function0 petAction = this.onPetAction;
      // WELCOME gets the continue and back callbacks, the tracker, the counter and onPetAction,
      // which no other screen receives.
      OnboardingPanelPage welcomePage = new OnboardingPanelPage(state, onContinue, onBack, tracker, nav, petAction, prefs);
      // Route strings here are literals, while the action classes navigate with
      // OnboardingDestinations.name(), so each literal must spell its enum constant exactly or
      // navigation to it finds no route.
      NavGraphRegistry.composable(builder, "WELCOME", new ComposableLambdaImpl(1616169403, true, welcomePage));

      // Computed once and shared by SECURITY_INFORMATION_MAIN, VERIFICATION_WORDS and CONTACTS.
      int securityStep = OnboardingNavigationKt.countSteps(state.getSteps(), StepModel.SecurityInformation.MainPage.INSTANCE);
      AppTheme theme = this.stepContext;
      // Each section's MainPage screen takes the same seven arguments in the same order: step,
      // theme, state, nav, continue, back, counter.
      AlmostThereContent securityMain = new AlmostThereContent(securityStep, theme, state, nav, onContinue, onBack, prefs);
      NavGraphRegistry.composable(builder, "SECURITY_INFORMATION_MAIN", new ComposableLambdaImpl(-1937455782, true, securityMain));
      Function1 contactsStep = this.onContactsStep;
      Function1 valneRen = this.onValneRen;
      // Callbacks are passed by position, and the field names do not follow the routes.
      // VERIFICATION_WORDS receives onContactsStep, CONTACTS receives onPetsDone through
      // onSmartLockInput, and so on. To find a screen's handler, trace the constructor argument,
      // not the name. onValneRen is shared by almost every later screen.
      ValneRenContent wordsContent = new ValneRenContent(securityStep, state, valneRen, nav, contactsStep, tracker, prefs);
      NavGraphRegistry.composable(builder, "VERIFICATION_WORDS", new ComposableLambdaImpl(-1196113671, true, wordsContent));
      // CONTACTS is the only screen given six of the held callbacks, and it gets neither the theme
      // nor onValneRen.
      ContactsContent contactsContent = new ContactsContent(securityStep, state, this.onPetsDone, this.onUtilityOption,
              this.onPetNumberChange, this.onPetDescriptionChange, this.onSmartLockDone, nav, this.onSmartLockInput, tracker, prefs);
      NavGraphRegistry.composable(builder, "CONTACTS", new ComposableLambdaImpl(-454771560, true, contactsContent));

      // Pet section step number, shared by PET_MAIN, PET_HAS_PET, PET_NUMBER and PET_DESCRIPTION.
      int petStep = OnboardingNavigationKt.countSteps(state.getSteps(), StepModel.Pet.MainPage.INSTANCE);
      ModalPanelContent petMain = new ModalPanelContent(petStep, theme, state, nav, onContinue, onBack, prefs);
      NavGraphRegistry.composable(builder, "PET_MAIN", new ComposableLambdaImpl(286570551, true, petMain));
      // Yes/no screens such as this one take a Function2 in the sixth slot (here onKeyBoxChoice),
      // with the counter third. Input screens instead take a Function1 right after nav and end
      // with the tracker and the counter.
      OnboardingPetsComposable hasPet = new OnboardingPetsComposable(petStep, theme, prefs, valneRen, tracker, this.onKeyBoxChoice, state, nav);
      NavGraphRegistry.composable(builder, "PET_HAS_PET", new ComposableLambdaImpl(1027912662, true, hasPet));
      // PET_NUMBER gets only the step, state, onValneRen, nav and counter, with no tracker and no
      // handler of its own.
      OnboardingPetDetailsComposable petNumber = new OnboardingPetDetailsComposable(petStep, state, valneRen, nav, prefs);
      NavGraphRegistry.composable(builder, "PET_NUMBER", new ComposableLambdaImpl(1769254773, true, petNumber));
      PetDescriptionComposable petDescription = new PetDescriptionComposable(petStep, theme, state, valneRen, nav, this.onKeyBoxInput, tracker, prefs);
      NavGraphRegistry.composable(builder, "PET_DESCRIPTION", new ComposableLambdaImpl(-1784370412, true, petDescription));

      // Access section step number, shared by ACCESS_TO_PROPERTY_MAIN and the eight smart lock,
      // key box, building code and community code screens.
      int accessStep = OnboardingNavigationKt.countSteps(state.getSteps(), StepModel.AccessToProperty.MainPage.INSTANCE);
      PanelListComposable accessMain = new PanelListComposable(accessStep, theme, state, nav, onContinue, onBack, prefs);
      NavGraphRegistry.composable(builder, "ACCESS_TO_PROPERTY_MAIN", new ComposableLambdaImpl(-1043028301, true, accessMain));
      // HAS_SMART_LOCK gets onBuildingCodeChoice, and SMART_LOCK_INPUT gets onBuildingCodeInput.
      AccessCodeContent hasSmartLock = new AccessCodeContent(accessStep, theme, prefs, valneRen, tracker, this.onBuildingCodeChoice, state, nav);
      NavGraphRegistry.composable(builder, "HAS_SMART_LOCK", new ComposableLambdaImpl(-1642893203, true, hasSmartLock));
      SmartLockCodeComposable smartLockInput = new SmartLockCodeComposable(accessStep, theme, state, valneRen, nav, this.onBuildingCodeInput, tracker, prefs);
      NavGraphRegistry.composable(builder, "SMART_LOCK_INPUT", new ComposableLambdaImpl(-901551092, true, smartLockInput));
      // HAS_KEY_BOX and KEY_BOX_INPUT get onCommunityCodeChoice and onCommunityCodeInput;
      // KEY_BOX_INPUT is the only input screen in this section built without the theme.
      KeyBoxDetailsContent hasKeyBox = new KeyBoxDetailsContent(accessStep, theme, prefs, valneRen, tracker, this.onCommunityCodeChoice, state, nav);
      NavGraphRegistry.composable(builder, "HAS_KEY_BOX", new ComposableLambdaImpl(-160208981, true, hasKeyBox));
      KeyBoxSetupContent keyBoxInput = new KeyBoxSetupContent(accessStep, state, valneRen, nav, this.onCommunityCodeInput, tracker, prefs);
      NavGraphRegistry.composable(builder, "KEY_BOX_INPUT", new ComposableLambdaImpl(581133130, true, keyBoxInput));
      // HAS_BUILDING_CODE gets onFuseBoxKnown, and BUILDING_CODE_INPUT gets onFuseBoxLocation.
      BuildingAccessPanel hasBuildingCode = new BuildingAccessPanel(accessStep, theme, prefs, valneRen, tracker, this.onFuseBoxKnown, state, nav);
      NavGraphRegistry.composable(builder, "HAS_BUILDING_CODE", new ComposableLambdaImpl(1322475241, true, hasBuildingCode));
      BuildingAccessCodeEditor buildingCodeInput = new BuildingAccessCodeEditor(accessStep, theme, state, valneRen, nav, this.onFuseBoxLocation, tracker, prefs);
      NavGraphRegistry.composable(builder, "BUILDING_CODE_INPUT", new ComposableLambdaImpl(2063817352, true, buildingCodeInput));
      // HAS_COMMUNITY_CODE gets onCommunityAccessChoice, and COMMUNITY_CODE_INPUT gets
      // onWaterValveLocation.
      CommunityAccessPanel hasCommunityCode = new CommunityAccessPanel(accessStep, theme, prefs, valneRen, tracker, this.onCommunityAccessChoice, state, nav);
      NavGraphRegistry.composable(builder, "HAS_COMMUNITY_CODE", new ComposableLambdaImpl(-1489807833, true, hasCommunityCode));
      CommunityAccessCodeEditor communityCodeInput = new CommunityAccessCodeEditor(accessStep, theme, state, valneRen, nav, this.onWaterValveLocation, tracker, prefs);
      NavGraphRegistry.composable(builder, "COMMUNITY_CODE_INPUT", new ComposableLambdaImpl(-748465722, true, communityCodeInput));

      // Utility section step number, shared by UTILITY_LOCATIONS_MAIN and the two fuse box and two
      // water valve screens.
      int utilityStep = OnboardingNavigationKt.countSteps(state.getSteps(), StepModel.UtilityLocations.MainPage.INSTANCE);
      PanelCountPrompt utilityMain = new PanelCountPrompt(utilityStep, theme, state, nav, onContinue, onBack, prefs);
      NavGraphRegistry.composable(builder, "UTILITY_LOCATIONS_MAIN", new ComposableLambdaImpl(-7123611, true, utilityMain));
      // FUSE_BOX_KNOWN gets onDirectionsChoice, and FUSE_BOX_LOCATION gets onAllSetPrompt.
      FuseBoxLocationPanel fuseBoxKnown = new FuseBoxLocationPanel(utilityStep, theme, prefs, valneRen, tracker, this.onDirectionsChoice, state, nav);
      NavGraphRegistry.composable(builder, "FUSE_BOX_KNOWN", new ComposableLambdaImpl(734218500, true, fuseBoxKnown));
      FuseBoxPanelContent fuseBoxLocation = new FuseBoxPanelContent(utilityStep, theme, state, valneRen, nav, this.onAllSetPrompt, tracker, prefs);
      NavGraphRegistry.composable(builder, "FUSE_BOX_LOCATION", new ComposableLambdaImpl(-136124242, true, fuseBoxLocation));
      // WATER_VALVE_KNOWN gets onAllSetDone, and WATER_VALVE_LOCATION gets onUtilityLocations.
      WaterValvePanelContent waterValveKnown = new WaterValvePanelContent(utilityStep, theme, prefs, valneRen, tracker, this.onAllSetDone, state, nav);
      NavGraphRegistry.composable(builder, "WATER_VALVE_KNOWN", new ComposableLambdaImpl(605217869, true, waterValveKnown));
      WaterValveLocationContent waterValveLocation = new WaterValveLocationContent(utilityStep, theme, state, valneRen, nav, this.onUtilityLocations, tracker, prefs);
      NavGraphRegistry.composable(builder, "WATER_VALVE_LOCATION", new ComposableLambdaImpl(1346559980, true, waterValveLocation));

      // DIRECTIONS and ALL_SET take no step number; DIRECTIONS gets onDirections as its own
      // handler.
      DirectionsPanelContent directions = new DirectionsPanelContent(state, theme, valneRen, nav, this.onDirections, tracker, prefs);
      NavGraphRegistry.composable(builder, "DIRECTIONS", new ComposableLambdaImpl(2087902091, true, directions));
      // ALL_SET is the only screen given onFinishA and onFinishB, and it reuses the continue and
      // back callbacks from WELCOME.
      OnboardingStepContent allSet = new OnboardingStepContent(state, this.onFinishA, this.onFinishB, valneRen, onContinue, onBack, prefs);
      NavGraphRegistry.composable(builder, "ALL_SET", new ComposableLambdaImpl(-1465723094, true, allSet));
      // Returning Unit satisfies Function1; the routes registered on the builder are the real
      // result.
      return Unit.INSTANCE;
   }
}
