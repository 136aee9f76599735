package com.evdeno.feature.viewmodel

/**
 * Reuses the inherited user-detail lookup and adds no state or behaviour of its own.
 */
class FriendMyQrCodeViewModel : FriendAddMembersViewModel() {

}
