/*
 * Loads one inbox message for display and derives all its LiveData from a single message holder.
 * The holder starts as a placeholder carrying only the subject and template id passed in.
 * Construction then calls fetchMessage, which sets the loading flag, replaces the holder with the
 * account service's result and clears the flag. The state, error flag and both date strings are
 * all mapped from that holder, so each fetch updates them together.
 */
package com.selvozo.crow.home.inbox.message

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.selvozo.common.DateHelper
import com.selvozo.crow.home.inbox.MessageState
import com.selvozo.models.Message
import com.selvozo.services.AccountService
import com.selvozo.services.TranslationService
import com.selvozo.crow.R
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.launch

class CrowMessageViewModel @AssistedInject constructor(
  @Assisted("messageId") private val messageId: Int,
  @Assisted private val subject: String,
  @Assisted("templateId") private val templateId: Int,
  val accountService: AccountService,
  val translationService: TranslationService
) : ViewModel() {
  private val dates = DateHelper()
  private val _isLoadingMessage = MutableLiveData(false)
  val isLoadingMessage: LiveData<Boolean?> = _isLoadingMessage.map { it }
  private val _message = MutableLiveData<Message?>(Message().apply {
    this.subject = subject
    this.templateId = templateId
  })
  val message: LiveData<MessageState?> = _message.map { it?.let { message -> MessageState.from(message) } }
  /**
   * A null message maps to false rather than null because of the == true comparison.
   */
  val showError: LiveData<Boolean?> = _message.map { it?.hasError == true }
  val date1Text: LiveData<String?> = message.map { it?.createdDate?.let { date -> dates.dateWithYear(date) } }
  /**
   * Fills the translated footnote template with one argument, the date and the time joined by a
   * space. A missing created date yields null.
   */
  val date2Text: LiveData<String?> = message.map {
    it?.createdDate?.let { date ->
      val dateString = dates.dateWithMonth(date)
      val timeString = dates.time(date)
      String.format(translationService.translate(R.string.message_sent_date_footnote), "$dateString $timeString")
    }
  }

  init {
    fetchMessage()
  }

  @AssistedFactory
  interface Factory {
    fun create(@Assisted("messageId") messageId: Int, subject: String, @Assisted("templateId") templateId: Int): CrowMessageViewModel
  }

  companion object {
    fun provideFactory(
      assistedFactory: Factory,
      messageId: Int,
      subject: String,
      templateId: Int
    ): ViewModelProvider.Factory = object : ViewModelProvider.Factory {
      override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return assistedFactory.create(messageId, subject, templateId) as T
      }
    }
  }

  fun fetchMessage() {
    viewModelScope.launch {
      _isLoadingMessage.value = true
      _message.value = accountService.getMessage(messageId)
      _isLoadingMessage.value = false
    }
  }
}
