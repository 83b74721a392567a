package app.onboarding.progress

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.selvozo.ui.onboarding.model.StepUiModel

/**
 * One bar per onboarding category: the categories before currentIndex are completed, the one at
 * currentIndex is current, the rest are still to come. A currentIndex of -1 shows every bar as
 * still to come.
 */
@Composable
fun OnboardingProgressIndicator(categoriesCount: Int, currentIndex: Int, modifier: Modifier = Modifier) {
    Row(modifier = modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(4.dp)) {
        for (index in 0 until categoriesCount) {
            val step = StepUiModel(completedStep = index < currentIndex, currentStep = index == currentIndex)
            val colour = when {
                step.completedStep -> MaterialTheme.colorScheme.primary
                step.currentStep -> MaterialTheme.colorScheme.primary.copy(alpha = 0.5f)
                else -> MaterialTheme.colorScheme.surfaceVariant
            }
            Box(
                Modifier
                    .weight(1f)
                    .height(4.dp)
                    .background(colour, RoundedCornerShape(2.dp))
            )
        }
    }
}
