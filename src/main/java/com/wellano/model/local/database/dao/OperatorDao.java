package com.wellano.model.local.database.dao;

import com.wellano.model.local.database.entity.Operator;

import java.util.List;

import kotlin.Unit;

import androidx.sqlite.db.SupportSQLiteQuery;

import kotlin.coroutines.Continuation;

/**
 * Each method takes a Continuation and returns Object, the form Kotlin suspend functions take from
 * Java. The real result type is the Continuation's type argument, such as Long for insert.
 */
public interface OperatorDao {
    Object insert(Operator operator, Continuation<? super Long> continuation);

    Object delete(Operator operator, Continuation<? super Unit> continuation);

    Object deleteByOperatorId(int operatorId, Continuation<? super Unit> continuation);

    Object deleteAllData(Continuation<? super Integer> continuation);

    Object count(Continuation<? super Long> continuation);

    Object getByQuery(SupportSQLiteQuery query, Continuation<? super List<Operator>> continuation);

    Object insertMany(List<Operator> operators, Continuation<? super Unit> continuation);

    Object getAll(Continuation<? super List<Operator>> continuation);

    Object findByOperatorId(int operatorId, Continuation<? super Operator> continuation);

    Object findById(int id, Continuation<? super Operator> continuation);

    Object resetTable(Continuation<? super Integer> continuation);
}
