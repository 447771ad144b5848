package com.solnevel.media.helper.network

import com.solnevel.media.helper.network.models.postmodel.PostBody

class ApiHelper(private val apiService: ApiService) {

    fun getUsers(postBody: PostBody) = apiService.getUsers(postBody)
}
